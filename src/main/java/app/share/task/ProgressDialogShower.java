/*
 * Runnable that shows a progress dialog on the channel manager's context and stores it in the
 * shared LoginState, where TokenRefreshTask later dismisses it.
 */
package app.share.task;

import android.app.ProgressDialog;

import app.channel.BuyChannelManager;

// Shows the progress dialog while the WeChat login is refreshed.
public class ProgressDialogShower implements Runnable {
    public final SocialAgent.LoginState holder;

    public ProgressDialogShower(SocialAgent.LoginState holder, SocialAgent agent) {
        this.holder = holder;
    }

    @Override
    public void run() {
        BuyChannelManager mgr = BuyChannelManager.instance();
        holder.dialog = ProgressDialog.show(mgr.getContext(), "提示", "正在更新微信登录信息...");
    }
}
