/*
 * Back-press handler that finishes the host activity only when the click timer reports a double
 * press within 2000 ms; other presses show a toast asking for another press. Before finishing, it
 * disables itself so later back presses go to other handlers.
 */
package app.redpacket.ui;

import app.init.lifecycle.BaseStatefulActivity;
import core.util.click.ClickTimer;
import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * 双击退出APP监听
 */
public final class DoubleBackExitCallback extends OnBackPressedCallback {

    public final BaseStatefulActivity hostActivity;

    public final ClickTimer backPressTimer;

    public DoubleBackExitCallback(BaseStatefulActivity activity) {
        super(true);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.hostActivity = activity;
        this.backPressTimer = new ClickTimer();
    }

    @Override
    public void handleOnBackPressed() {
        // A result of -1 leads to the exit branch; any other result shows the prompt again.
        if (this.backPressTimer.checkDoubleClick(2000L) != -1L) {
            ViewVisibilityUtils.showToast(this.hostActivity, "再按一次退出");
        } else {
            this.setEnabled(false);
            this.hostActivity.finish();
        }
    }

}
