/*
 * Schedules the unique one-time job "sdk:da:alive" for AliveStWork, unless a job is already
 * running. run waits on a future that yields a list of WorkInfo and looks only at its first entry.
 * If that entry exists and is not finished, run logs and stops. Otherwise it builds a one-time
 * request with linear backoff and the optional initial delay, enqueues it with REPLACE and logs
 * the delay. Failures from the future or from WorkManager propagate unchecked through rethrow.
 */
package app.props.work;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;
import app.boot.AppLogger;
import com.tz.gg.appproxy.wk.AliveStWork;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class AliveWorkEnqueuer implements Runnable {
    /**
     * Must resolve to a List of WorkInfo (or null). get() in run blocks the calling thread until
     * the future completes.
     */
    public final ListenableFuture sourceFuture;
    public final long delaySeconds;
    public final WorkManager workManager;

    @Override
    public void run() {
        try {
            // Blocks here. A failed or cancelled future throws, and the catch below rethrows it
            // unchanged.
            List list = (List) sourceFuture.get();
            // A null list or an empty list both give null here, so both cases go on to enqueue a
            // fresh request.
            WorkInfo workInfo = (list != null ? (WorkInfo) CollectionsKt.firstOrNull(list) : null);
            if (workInfo != null) {
                WorkInfo.State state = workInfo.getState();
                Intrinsics.checkNotNullExpressionValue(state, "exists.state");
                // Enqueuing only when the job is finished (succeeded, failed or cancelled) stops
                // REPLACE from cancelling a run that is still pending or in progress.
                if (!state.isFinished()) {
                    AppLogger.FeatureGate.getLogger().debug("sdk:da:alive not finish");
                    return;
                }
            }
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(AliveStWork.class);
            long d = this.delaySeconds;
            Constraints.Builder builder2 = new Constraints.Builder();
            builder2.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraint = builder2.build();
            Intrinsics.checkNotNullExpressionValue(constraint, "Constraints.Builder()\n  \u2026TED)\n            .build()");
            builder.setConstraints(constraint);
            OneTimeWorkRequest.Builder builder3 = builder.setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS);
            // A delay of 0 or less adds no initial delay. With delaySeconds = 30 the first run
            // waits 30 s.
            if (d > 0) {
                builder3 = builder3.setInitialDelay(d, TimeUnit.SECONDS);
            }
            Intrinsics.checkNotNullExpressionValue(builder3, "this.setConstraints(cons\u2026          }\n            }");
            OneTimeWorkRequest build = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) builder3.setConstraints(Constraints.NONE)).build();
            Intrinsics.checkNotNullExpressionValue(build, "OneTimeWorkRequestBuilde\u2026                 .build()");
            OneTimeWorkRequest oneTime = build;
            // REPLACE cancels any unfinished job under the same name, so at most one
            // "sdk:da:alive" request remains.
            this.workManager.enqueueUniqueWork("sdk:da:alive", ExistingWorkPolicy.REPLACE, oneTime);
            AppLogger.FeatureGate.getLogger().info(new StringBuilder("enqueue aliveRep [").append(this.delaySeconds).append("s]").toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public AliveWorkEnqueuer(ListenableFuture sourceFuture, long delaySeconds, WorkManager workManager) {
        this.sourceFuture = sourceFuture;
        this.delaySeconds = delaySeconds;
        this.workManager = workManager;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
