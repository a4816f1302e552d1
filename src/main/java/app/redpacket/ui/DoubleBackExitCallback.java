package app.redpacket.ui;

import app.init.lifecycle.BaseStatefulActivity;
import core.util.click.ClickTimer;
import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;
import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

/**
 * 双击退出APP监听
 */
public final class DoubleBackExitCallback extends o00oo0o0.o0oOoO0o.o0oOooO {

    public final BaseStatefulActivity hostActivity;

    public final ClickTimer backPressTimer;

    public DoubleBackExitCallback(BaseStatefulActivity activity) {
        super(true);
        ooO0O0OO.o00oo0OO(activity, "activity");
        this.hostActivity = activity;
        // One timer per callback, so presses are never counted across instances.
        this.backPressTimer = new ClickTimer();
    }

    @Override
    public void o0oOoO0o() {
        // Only a -1 result from the 2000 ms check finishes the activity; any other result only
        // shows the prompt.
        if (this.backPressTimer.checkDoubleClick(2000L) != -1L) {
            ViewVisibilityUtils.showToast(this.hostActivity, "再按一次退出");
        } else {
            this.o0oOoO0o_4 = false;
            this.hostActivity.finish();
        }
    }

}
