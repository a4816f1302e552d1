/*
 * Close-button handler for MoneyTaskDialog that logs videoad_pop_buttonclose_click and then
 * dismisses the dialog.
 */
package app.dialog.vest.click;

import android.view.View;

import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog;

import app.boot.EventDispatcher;

/**
 * MoneyTaskDialog 关闭按钮点击：上报埋点并关闭弹窗。
 */
public final class MoneyTaskCloseClickListener implements View.OnClickListener {

    public final MoneyTaskDialog dialog;

    public MoneyTaskCloseClickListener(MoneyTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // The event is logged before dismiss, so it is already sent if dismissing fails.
        EventDispatcher.Companion.logEvent("videoad_pop_buttonclose_click");
        dialog.dismiss();
    }
}
