/*
 * Central scheduler for a set of one-time background jobs. Each enqueue method returns at once
 * when the static disabled flag is set. Otherwise it builds a request for its worker class through
 * applyConstraints, enqueues it under a fixed unique name with REPLACE and logs the delay.
 * applyConstraints adds a connected-network constraint, linear 15 s backoff and an optional
 * initial delay. Two static helpers, secondsDelta and formatCalendar, do calendar arithmetic and
 * formatting. All methods reach WorkManager through the application from AppComponentHolder.
 */
package app.props.work;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.init.lifecycle.AppComponentHolder;
import app.boot.AppLogger;
import com.tz.gg.appproxy.wk.AppAliveWork;
import com.tz.gg.appproxy.wk.OlCfgUpdateWork;
import com.tz.gg.appproxy.wk.SdkConfigDogWork;
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork;
import com.tz.gg.appproxy.wk.SdkMMCWork;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class WorkScheduler {
    /**
     * Shared instance. Besides the static flag it holds no state, so every call works the same on
     * any instance.
     */
    public static final WorkScheduler instance = new WorkScheduler();
    // When set, nothing is enqueued.
    public static boolean disabled;

    /**
     * Each call cancels any unfinished "sdk:dog:ad" job. Calling with 60 and then 10 leaves only
     * the 10 s request.
     */
    public final void enqueueConfigDog(long delaySeconds) {
        if (disabled) {
            return;
        }
        OneTimeWorkRequest build = applyConstraints(new OneTimeWorkRequest.Builder(SdkConfigDogWork.class), delaySeconds).build();
        Intrinsics.checkNotNullExpressionValue(build, "OneTimeWorkRequestBuilde\u2026nds)\n            .build()");
        OneTimeWorkRequest oneTime = build;
        WorkManager workManager = WorkManagerImpl.getInstance(getContext());
        workManager.enqueueUniqueWork("sdk:dog:ad", ExistingWorkPolicy.REPLACE, oneTime);
        AppLogger.FeatureGate.getLogger().info("enqueue config dog [" + delaySeconds + "s]");
    }

    /**
     * Works like the other enqueue methods, but fetches the application directly instead of
     * through getContext. It uses the unique name "sdk:mmc".
     */
    public final void enqueueMmcUpdate(long delaySeconds) {
        if (disabled) {
            return;
        }
        WorkManager manager = WorkManagerImpl.getInstance(AppComponentHolder.getApplication());
        Intrinsics.checkNotNullExpressionValue(manager, "WorkManager.getInstance(ProxyWorks.context)");
        WorkManager workManager = manager;
        OneTimeWorkRequest build = applyConstraints(new OneTimeWorkRequest.Builder(SdkMMCWork.class), delaySeconds).build();
        Intrinsics.checkNotNullExpressionValue(build, "OneTimeWorkRequestBuilde\u2026Sec)\n            .build()");
        OneTimeWorkRequest oneTime = build;
        workManager.enqueueUniqueWork("sdk:mmc", ExistingWorkPolicy.REPLACE, oneTime);
        AppLogger.FeatureGate.getLogger().info("enqueue mmc update [" + delaySeconds + "s]");
    }

    /**
     * Schedules a single run after delaySeconds. Nothing here repeats it, so a later run needs
     * another call.
     */
    public final void enqueueDailyAlive(long delaySeconds) {
        if (disabled) {
            return;
        }
        WorkManager manager = WorkManagerImpl.getInstance(AppComponentHolder.getApplication());
        Intrinsics.checkNotNullExpressionValue(manager, "WorkManager.getInstance(ProxyWorks.context)");
        WorkManager workManager = manager;
        OneTimeWorkRequest build = applyConstraints(new OneTimeWorkRequest.Builder(AppAliveWork.class), delaySeconds).build();
        Intrinsics.checkNotNullExpressionValue(build, "OneTimeWorkRequestBuilde\u2026Sec)\n            .build()");
        OneTimeWorkRequest oneTime = build;
        workManager.enqueueUniqueWork("sdk:app:alive", ExistingWorkPolicy.REPLACE, oneTime);
        AppLogger.FeatureGate.getLogger().info("enqueue daily alive [" + delaySeconds + "s]");
    }

    /**
     * Logs at debug level, while the sibling methods log at info.
     */
    public final void enqueueConfigUpdate(long delaySeconds) {
        if (disabled) {
            return;
        }
        OneTimeWorkRequest build = applyConstraints(new OneTimeWorkRequest.Builder(SdkConfigUpdateWork.class), delaySeconds).build();
        Intrinsics.checkNotNullExpressionValue(build, "OneTimeWorkRequestBuilde\u2026nds)\n            .build()");
        OneTimeWorkRequest oneTime = build;
        WorkManager workManager = WorkManagerImpl.getInstance(getContext());
        workManager.enqueueUniqueWork("sdk:upt:ad", ExistingWorkPolicy.REPLACE, oneTime);
        AppLogger.FeatureGate.getLogger().debug("enqueue config update [" + delaySeconds + "s]");
    }

    /**
     * Uses the unique name "sdk:ol:cfg", so a new call replaces any pending OlCfgUpdateWork
     * request.
     */
    public final void enqueueOlConfig(long delaySeconds) {
        if (disabled) {
            return;
        }
        OneTimeWorkRequest build = applyConstraints(new OneTimeWorkRequest.Builder(OlCfgUpdateWork.class), delaySeconds).build();
        Intrinsics.checkNotNullExpressionValue(build, "OneTimeWorkRequestBuilde\u2026nds)\n            .build()");
        OneTimeWorkRequest oneTime = build;
        WorkManager workManager = WorkManagerImpl.getInstance(getContext());
        workManager.enqueueUniqueWork("sdk:ol:cfg", ExistingWorkPolicy.REPLACE, oneTime);
        AppLogger.FeatureGate.getLogger().info("enqueue olcfg [" + delaySeconds + "s]");
    }

    // Requires a connected network, retries linearly from 15 s and delays the first run when delaySeconds > 0.
    public final OneTimeWorkRequest.Builder applyConstraints(OneTimeWorkRequest.Builder requestBuilder, long delaySeconds) {
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraint = builder.build();
        Intrinsics.checkNotNullExpressionValue(constraint, "Constraints.Builder()\n  \u2026TED)\n            .build()");
        requestBuilder.setConstraints(constraint);
        // With linear backoff, WorkManager's retry wait grows by 15 s per attempt: 15 s, then 30
        // s, then 45 s.
        OneTimeWorkRequest.Builder builder3 = requestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS);
        if (delaySeconds > 0) {
            builder3 = builder3.setInitialDelay(delaySeconds, TimeUnit.SECONDS);
        }
        Intrinsics.checkNotNullExpressionValue(builder3, "this.setConstraints(cons\u2026          }\n            }");
        // Returns the same configured builder. Callers must still call build() before enqueuing.
        return builder3;
    }

    // Distance to the current second of the minute; falls back to startIn when both match.
    public static final int secondsDelta(int startIn) {
        // Calendar field 13 is SECOND, with values 0 to 59. For startIn 10 at second 45 the result
        // is 35. For startIn 50 at second 5 it is 45. For startIn 0 at second 0 the result is 0.
        int current = Calendar.getInstance().get(13);
        int diff = Math.abs(startIn - current);
        return diff > 0 ? diff : startIn;
    }

    /**
     * Formats the date as year-month-day and the time as hour:minute:second, using YEAR, MONTH,
     * DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND. Nothing is zero-padded, so 9:05:03 prints as
     * 9:5:3.
     */
    public static final String formatCalendar(Calendar c) {
        // Fails fast when c is null, before any formatting.
        Intrinsics.checkNotNullParameter(c, "c");
        StringBuilder builder = new StringBuilder();
        builder.append(c.get(1));
        builder.append('-');
        // MONTH counts from 0, so adding 1 prints January as 1.
        builder.append(c.get(2) + 1);
        builder.append('-');
        builder.append(c.get(5));
        builder.append(' ');
        builder.append(c.get(11));
        builder.append(':');
        builder.append(c.get(12));
        builder.append(':');
        builder.append(c.get(13));
        return builder.toString();
    }

    /**
     * Returns the application object from AppComponentHolder. The enqueue methods that call this
     * use it to obtain WorkManager.
     */
    public final Context getContext() {
        return AppComponentHolder.getApplication();
    }
}
