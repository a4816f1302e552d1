package app.ui.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.R;

/**
 * Binding of the weather_redpack_after_ads layout: its views by id, no variables.
 */
public final class WeatherRedpacketAfterAdsBindingImpl extends WeatherRedpacketAfterAdsBinding {

    public WeatherRedpacketAfterAdsBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0, root.findViewById(R.id.root_layout), root.findViewById(R.id.content_layout),
                root.findViewById(R.id.container_layout), root.findViewById(R.id.icon_image),
                root.findViewById(R.id.info_layout), root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.title_text), root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.amount_text), root.findViewById(R.id.action_text));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
