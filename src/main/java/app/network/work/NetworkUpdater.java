/*
 * Schedules one run of the NetworkUpdate worker through WorkManager, optionally delayed by a
 * number of seconds. The fixed TAG serves as the unique work name, so a newer call replaces any
 * request still pending.
 */
package app.network.work;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import app.init.lifecycle.AppComponentHolder;

import com.mc.cpyr.lib_common.http.NetworkUpdate;

import java.util.concurrent.TimeUnit;

public final class NetworkUpdater {
    private static final String TAG = "app:network:up";

    public static volatile boolean enabled = true;

    /** Schedules one network update; a pending one with the same tag is replaced. */
    public static final void enqueueUpdate(long period) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NetworkUpdate.class);
        // A zero or negative period adds no initial delay, so the work becomes eligible to run at
        // once.
        if (period > 0L) {
            builder = builder.setInitialDelay(period, TimeUnit.SECONDS);
        }
        builder.addTag(TAG);
        OneTimeWorkRequest request = builder.build();
        // With REPLACE, a call with period 60 followed by one with period 30 leaves only the
        // 30-second request pending.
        WorkManagerImpl.getInstance(AppComponentHolder.getApplication())
                .enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request);
    }
}
