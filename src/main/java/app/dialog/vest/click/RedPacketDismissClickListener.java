/*
 * Dismiss handler for RedPacketDialog with the same steps as the cancel handler: result code -2,
 * then dismiss allowing state loss.
 */
package app.dialog.vest.click;

import android.view.View;

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;

/**
 * RedPacketDialog 关闭点击：设置结果码 -2 后关闭弹窗。
 */
public final class RedPacketDismissClickListener implements View.OnClickListener {

    public final RedPacketDialog dialog;

    public RedPacketDismissClickListener(RedPacketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Setting the code before dismissing keeps it in place for whatever runs on dismiss.
        dialog.setResultCode(-2);
        dialog.dismissAllowingStateLoss();
    }
}
