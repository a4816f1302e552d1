/*
 * Shows a withdrawal dialog. It inflates its own layout binding. Once the activity exists, it
 * reads an optional award amount from the arguments, shows the current MoneyManager balance to two
 * decimals and feeds that balance to the progress bar. The cancel and close buttons share listener
 * mode 0, while the withdraw and rule buttons get modes 1 and 2, and each listener holds this
 * fragment.
 */
package app.redpacket.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.bank.money.component.MoneyManager;
import app.ui.databinding3.WeatherRedpackWithdrawBinding;
import app.common.util.text.StringUtils;
import app.base.lib.core.dialog.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import unnamed.WithdrawalDialogListener;

public final class WeatherRedpackWithdrawFragment extends BaseDialogFragment {

    /**
     * Award amount passed in by the caller; it stays 0 when no arguments were set.
     */
    public float awardMoney = 0;

    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false, so the root view comes back unattached and the container only
        // supplies layout params.
        WeatherRedpackWithdrawBinding liveProgressDialogBinding = WeatherRedpackWithdrawBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(liveProgressDialogBinding, "WeatherRedpackWithdrawBi…flater, container, false)");
        return liveProgressDialogBinding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read here rather than in createBinding, so they must be set before the
        // dialog's activity is created.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The current field value is the fallback, so a missing award_money key leaves
            // awardMoney at 0.
            awardMoney = arguments.getFloat("award_money", awardMoney);
        }
        ((WeatherRedpackWithdrawBinding) getBinding()).amountText.setText(StringUtils.formatNumber(MoneyManager.getInstance().getMoney(), 2));
        ((WeatherRedpackWithdrawBinding) getBinding()).progressBar.setCurrentNum(MoneyManager.getInstance().getMoney());
        ((WeatherRedpackWithdrawBinding) getBinding()).progressBar.setShowCurrentMoney(false);
        ((WeatherRedpackWithdrawBinding) getBinding()).cancelButton.setOnClickListener(new WithdrawalDialogListener(0,this));
        ((WeatherRedpackWithdrawBinding) getBinding()).withdrawButton.setOnClickListener(new WithdrawalDialogListener(1,this));
        ((WeatherRedpackWithdrawBinding) getBinding()).ruleButton.setOnClickListener(new WithdrawalDialogListener(2,this));
        ((WeatherRedpackWithdrawBinding) getBinding()).closeButton.setOnClickListener(new WithdrawalDialogListener(0, this));
    }

}
