package com.weather.app.ui.module.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.weather.app.model.redpack.AdLoadError;

import app.ui.R;

/**
 * Binding of the cash-out progress bar (layout weather_redpacket_progress): its four texts follow
 * the bound model's fields.
 */
public final class WeatherRedpacketProgressBinding extends ViewDataBinding {
    public final ViewGroup clWeatherRedpacketPercent;
    public final ImageView ivWeatherRedpacketProgress;
    public final TextView tvWeatherRedpacketProgressCurNum;
    public final TextView tvWeatherRedpacketProgressPerNum;
    public final TextView tvWeatherRedpacketProgressLeftNum;
    public final TextView tvWeatherRedpacketProgressMaxNum;
    public AdLoadError data;

    public WeatherRedpacketProgressBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        clWeatherRedpacketPercent = root.findViewById(R.id.cl_weather_redpacket_percent);
        ivWeatherRedpacketProgress = root.findViewById(R.id.iv_weather_redpacket_progress);
        tvWeatherRedpacketProgressCurNum = root.findViewById(R.id.tv_weather_redpacket_progress_cur_num);
        tvWeatherRedpacketProgressPerNum = root.findViewById(R.id.tv_weather_redpacket_progress_per_num);
        tvWeatherRedpacketProgressLeftNum = root.findViewById(R.id.tv_weather_redpacket_progress_left_num);
        tvWeatherRedpacketProgressMaxNum = root.findViewById(R.id.tv_weather_redpacket_progress_max_num);
    }

    public void setData(AdLoadError data) {
        this.data = data;
        bind(data.currentNumText, tvWeatherRedpacketProgressCurNum);
        bind(data.perNumText, tvWeatherRedpacketProgressPerNum);
        bind(data.leftNumText, tvWeatherRedpacketProgressLeftNum);
        bind(data.maxNumText, tvWeatherRedpacketProgressMaxNum);
    }

    private static void bind(ObservableField<String> field, TextView view) {
        view.setText(field.get());
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.post(() -> view.setText(field.get()));
            }
        });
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
