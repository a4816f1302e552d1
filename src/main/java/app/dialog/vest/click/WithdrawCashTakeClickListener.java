/*
 * Handles the withdraw button on WithdrawCashDialog by reading the button from the dialog's
 * binding, logging cashout_pop_buttontake_click and then dismissing the dialog. No withdrawal
 * request is made in this listener.
 */
package app.dialog.vest.click;

import android.view.View;
import android.widget.Button;

import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog;

import app.boot.EventDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * WithdrawCashDialog 提现按钮点击：上报埋点并关闭弹窗。
 */
public final class WithdrawCashTakeClickListener implements View.OnClickListener {

    public final WithdrawCashDialog dialog;

    public WithdrawCashTakeClickListener(WithdrawCashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Reading the binding requires the dialog's view to exist; a null button fails at the
        // following check.
        Button button = WithdrawCashDialog.getBinding(dialog).dialogWithdrawCashBtn;
        Intrinsics.checkNotNullExpressionValue(button, "binding.dialogWithdrawCashBtn");
        Intrinsics.stringPlus("提现", button.getText());
        EventDispatcher.Companion.logEvent("cashout_pop_buttontake_click");
        dialog.dismiss();
    }
}
