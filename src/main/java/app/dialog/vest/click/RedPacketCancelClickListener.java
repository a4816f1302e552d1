/*
 * Cancel handler for RedPacketDialog that sets result code -2 and then dismisses the dialog,
 * allowing state loss.
 */
package app.dialog.vest.click;

import android.view.View;

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;

/**
 * RedPacketDialog 取消点击：设置结果码 -2 后关闭弹窗。
 */
public final class RedPacketCancelClickListener implements View.OnClickListener {

    public final RedPacketDialog dialog;

    public RedPacketCancelClickListener(RedPacketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // The code is set first, so it is in place before the dismiss begins.
        dialog.setResultCode(-2);
        dialog.dismissAllowingStateLoss();
    }
}
