/*
 * Close-button handler for WithdrawCashDialog that logs cashout_pop_buttonclose_click and then
 * dismisses the dialog.
 */
package app.dialog.vest.click;

import android.view.View;

import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog;

import app.boot.EventDispatcher;

/**
 * WithdrawCashDialog 关闭按钮点击：上报埋点并关闭弹窗。
 */
public final class WithdrawCashCloseClickListener implements View.OnClickListener {

    public final WithdrawCashDialog dialog;

    public WithdrawCashCloseClickListener(WithdrawCashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Logging comes first, so the event is sent even if the dismiss fails.
        EventDispatcher.Companion.logEvent("cashout_pop_buttonclose_click");
        dialog.dismiss();
    }
}
