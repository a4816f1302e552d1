/*
 * Tracks the app's live activities through lifecycle callbacks and can close them when the app
 * goes to the background. Activities enter a weak map when created and leave it when destroyed,
 * while a counter follows started minus stopped activities. When that counter drops to zero, the
 * app is marked as in the background. If the lazily computed auto-finish condition and isEnabled
 * both hold, finishActivities(true) then closes every tracked activity except TabActivity
 * instances. The next resume clears the background flag, and one shared instance is reached
 * through getInstance.
 */
package app.autosize.compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Set;
import java.util.WeakHashMap;

import app.core.android.common.logging.logger.LogManager;
import app.tabs2.TabActivity;
import app.common.util.text.StringUtils;
import app.rom.RomUtils;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final AdActivityTracker Companion = null;
    /**
     * Kotlin's default lazy is synchronized, so TrackerFactory builds the tracker once, on the
     * first getInstance call.
     */
    public static final Lazy instanceLazy$delegate = LazyKt.lazy(TrackerFactory.INSTANCE);

    /**
     * Boolean from SdkVersionCheck, computed on first read, which happens at the first background
     * transition.
     */
    public final Lazy autoFinishEnabled;

    /**
     * Weak keys let an activity be garbage-collected even if onActivityDestroyed is never
     * delivered for it.
     */
    public final WeakHashMap<Activity, String> weakActivitySet;

    /**
     * Set only when startedCount reaches zero, so onActivityStopped logs and may finish activities
     * once per background transition.
     */
    public boolean isInBackground;

    /**
     * Example: A starts (1), B starts (2), A stops (1), B stops (0), so the app counts as in the
     * background.
     */
    public int startedCount;

    /**
     * Volatile, so a write from another thread is visible when onActivityStopped reads it.
     */
    public volatile boolean isEnabled;

    public static final AdActivityTracker getInstance() {
        return (AdActivityTracker) instanceLazy$delegate.getValue();
    }

    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        this.weakActivitySet.put(activity, activity.getClass().getSimpleName());
    }

    public void onActivityDestroyed(@NotNull Activity activity) {
        this.weakActivitySet.remove(activity);
    }

    public void onActivityPaused(@NotNull Activity activity) {
    }

    public void onActivityResumed(@NotNull Activity activity) {
        if (this.isInBackground) {
            this.isInBackground = false;
        }
    }

    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
    }

    public void onActivityStarted(@NotNull Activity activity) {
        this.startedCount++;
    }

    public void onActivityStopped(@NotNull Activity activity) {
        int i = this.startedCount - 1;
        this.startedCount = i;
        // The last started activity stopped: the app went to the background
        if (!this.isInBackground && i == 0) {
            this.isInBackground = true;
            LogManager.createLogger("aStack").d("-->bg");
            LogManager.createLogger("aStack").d(StringUtils.newBuilder("isEnabled = ").append(this.isEnabled).toString());
            // Both must hold; on a device where SdkVersionCheck yields false, the app only marks
            // itself as backgrounded.
            if (((Boolean) this.autoFinishEnabled.getValue()).booleanValue() && this.isEnabled) {
                finishActivities(true);
            }
        }
    }

    public AdActivityTracker() {
        this.weakActivitySet = new WeakHashMap<>(16);
        this.autoFinishEnabled = LazyKt.lazy(SdkVersionCheck.INSTANCE);
        this.isEnabled = true;
    }

    public /* synthetic */ AdActivityTracker(DefaultConstructorMarker marker) {
        this();
    }

    // Finishes every tracked activity; when keepMain is set, the main activity stays open
    public final void finishActivities(boolean keepMain) {
        // With keepMain false, TabActivity instances are finished too.
        WeakHashMap<Activity, String> weakHashMap = this.weakActivitySet;
        Set<Activity> keySet = weakHashMap.keySet();
        LogManager.createLogger("aStack").d(StringUtils.newBuilder("ad keys: ").append(Integer.valueOf(keySet.size()).intValue()).toString());
        if (keySet.isEmpty()) {
            return;
        }
        // Loops over a copied list, so removals from the map by onActivityDestroyed cannot disturb
        // the loop.
        for (Activity obj : CollectionsKt.toList(keySet)) {
            if (!keepMain || !(obj instanceof TabActivity)) {
                LogManager.createLogger("aStack").i(StringUtils.newBuilder("cl: ").append(obj.getClass().getName()).toString());
                obj.finish();
                // Zero resources turn off the closing animation.
                obj.overridePendingTransition(0, 0);
            } else {
                LogManager.createLogger("aStack").d("ignore main: " + obj);
            }
        }
        // On ROMs where RomUtils.isHuawei is true, the calling thread is blocked for 500 ms after
        // the finish calls; an interrupt ends the wait early and is ignored.
        if (RomUtils.isHuawei()) {
            LogManager.createLogger("aStack").d("ad keys hw");
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignored) {
            }
        }
    }
}
