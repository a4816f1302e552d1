package app.lib.common.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.module.cash.withdraw.R;

/**
 * Base binding of the withdraw-cash dialog (layout dialog_withdraw_cash): close and cash-out
 * buttons, the target text, the cash-out progress and the tip.
 */
public abstract class DialogWithdrawCashBinding extends ViewDataBinding {
    public final AppCompatImageButton dialogWithdrawCashClose;
    public final AppCompatButton dialogWithdrawCashBtn;
    public final AppCompatTextView dialogWithdrawCashContentTv;
    public final CashProgressLayout dialogWithdrawCashProgress;
    public final ConstraintLayout dialogWithdrawCashRoot;
    public final AppCompatTextView dialogWithdrawCashTipTv;

    public DialogWithdrawCashBinding(Object component, View root, int localFieldCount,
            AppCompatImageButton dialogWithdrawCashClose, AppCompatButton dialogWithdrawCashBtn,
            AppCompatTextView dialogWithdrawCashContentTv, CashProgressLayout dialogWithdrawCashProgress,
            ConstraintLayout dialogWithdrawCashRoot, AppCompatTextView dialogWithdrawCashTipTv) {
        super(component, root, localFieldCount);
        this.dialogWithdrawCashClose = dialogWithdrawCashClose;
        this.dialogWithdrawCashBtn = dialogWithdrawCashBtn;
        this.dialogWithdrawCashContentTv = dialogWithdrawCashContentTv;
        this.dialogWithdrawCashProgress = dialogWithdrawCashProgress;
        this.dialogWithdrawCashRoot = dialogWithdrawCashRoot;
        this.dialogWithdrawCashTipTv = dialogWithdrawCashTipTv;
    }

    public static DialogWithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (DialogWithdrawCashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_cash,
                parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
