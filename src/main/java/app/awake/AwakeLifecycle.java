/*
 * Shows an ad dialog when the app returns to the foreground after more than 20 seconds in the
 * background. onActivityStopped records a background flag and a timestamp, and the next
 * onActivityResumed reads both and then clears the flag. These two fields carry state from one
 * callback to the next. instanceLazy builds a single AwakeLifecycle through AwakeLifecycleFactory
 * on first access.
 */
package app.awake;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.base.ui.component.dialog.DialogHost;
import app.base.ui.util.common.TagUtils;
import app.ad.dialog.AdDialogFragment;
import app.process.AppLogger;
import app.process.AppProcessUtils;

import kotlin.Lazy;

/**
 * 记录Activity生命周期
 */
public final class AwakeLifecycle implements Application.ActivityLifecycleCallbacks{
    public static final AwakeLifecycle companion = null;
    public static final Lazy instanceLazy = kotlin.LazyKt.lazy(AwakeLifecycleFactory.INSTANCE);

    /**
     * Set by onActivityStopped only when the app is no longer in the foreground, and reset on
     * every resume.
     */
    public boolean isBackRunning = false;
    public long stopTime = 0;


    @Override
    public void onActivityCreated(@NonNull Activity activity,
                                  @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        AppLogger.INSTANCE.info("AwakeManager",
                "onActivityResumed: isBackRunning:" + isBackRunning
                        + " time:" + (System.currentTimeMillis() - stopTime));
        // 在后台停留超过20秒后回到前台时弹出唤醒弹窗
        if (isBackRunning && (System.currentTimeMillis() - stopTime > 20000)
                && (activity instanceof FragmentActivity) && (activity instanceof DialogHost)) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            AppLogger.INSTANCE.info("AwakeManager",
                    "backToFrontTask: \u8fdb\u7a0b\u4ece\u540e\u53f0\u5207\u6362\u5230\u524d\u53f0");
            AdDialogFragment dialog = AdDialogFragment.Companion.newInstance(
                    "game_awaken", AdStatusListener.instance);
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            dialog.show(supportFragmentManager,
                    TagUtils.tagPrefix() + "#game_awaken");
        }
        // Cleared on every resume, shown or not, so a short background stay cannot trigger the
        // dialog on a later resume.
        isBackRunning = false;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Only the first stop of a background stay sets the time. For example, a stop at t=1000 ms
        // sets the flag, later stops skip this block, and a resume at t=25000 ms sees 24000 ms,
        // over 20000, so the dialog shows.
        if (!isBackRunning) {
            isBackRunning = !AppProcessUtils.INSTANCE.isAppInForeground();
            stopTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
