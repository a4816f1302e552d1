package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.mrhtq.ui.redpack.main.view.WeatherRedpacketProgressBar;

import app.ui.R;

/**
 * Binding of the red-pack withdraw dialog (layout weather_redpack_withdraw): its views by id, no
 * variables.
 */
public final class WeatherRedpackWithdrawBinding extends ViewDataBinding {
    public final View closeButton;
    public final TextView amountText;
    public final WeatherRedpacketProgressBar progressBar;
    public final View cancelButton;
    public final View withdrawButton;
    public final View ruleButton;

    private WeatherRedpackWithdrawBinding(View root) {
        super(null, root, 0);
        this.closeButton = root.findViewById(R.id.close_button);
        this.amountText = root.findViewById(R.id.amount_text);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.withdrawButton = root.findViewById(R.id.withdraw_button);
        this.ruleButton = root.findViewById(R.id.rule_button);
    }

    public static WeatherRedpackWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WeatherRedpackWithdrawBinding(inflater.inflate(R.layout.weather_redpack_withdraw, parent, attachToParent));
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
