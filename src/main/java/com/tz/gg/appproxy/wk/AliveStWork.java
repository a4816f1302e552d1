/*
 * Reports a series of "alive" milestone events from a WorkManager worker, one per run, at growing
 * offsets from a start time. startWork hands its future to AliveResolver, which launches
 * StartWorkCoroutine on GlobalScope. The coroutine reads the current milestone index and the last
 * report time from KvPrefs, fires the matching event through EventDispatcher and advances the
 * index. It then re-enqueues the unique work named by TAG through AliveWorkEnqueuer, with the gap
 * to the next milestone as the delay. The index stored in KvPrefs is the state carried between
 * runs, so each run continues from where the previous one stopped.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import java.util.Calendar;
import java.util.List;

import app.boot.AppLogger;
import app.init.lifecycle.AppComponentHolder;
import app.zenretra.store.KvPrefs;
import com.google.common.util.concurrent.ListenableFuture;
import com.stats.sdk.core.AppBoot;
import app.boot.EventDispatcher;
import app.props.work.AliveWorkEnqueuer;
import app.props.work.WorkScheduler;
import com.stats.sdk.rx.SchedulerAdapter;
import app.common.util.text.StringUtils;
import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class AliveStWork extends ListenableWorker {

    public static final Companion Companion = new Companion(null);

    private static String LOG_TAG = "appSdk:sdk:da:alive";

    /**
     * Used both as the unique work name queried when rescheduling and as the tag returned to
     * CallbackToFutureAdapter.
     */
    private static final String TAG = "sdk:da:alive";

    /**
     * Offsets in seconds from the start time, matched index by index with EVENT_POINTS; both
     * arrays hold 16 entries, so an index valid in one is valid in the other.
     */
    public static final long[] DELAYS_SECONDS = {60, 120, 180, 240, 300, 600, 900, 1_200, 1_800,
            2_700, 3_600, 7_200, 21_600, 86_400, 172_800, 259_200};

    public static final String[] EVENT_POINTS = {"B_alive_first_1min", "B_alive_first_2min", "B_alive_first_3min",
            "B_alive_first_4min", "B_alive_first_5min", "B_alive_first_10min", "B_alive_first_15min",
            "B_alive_first_20min", "B_alive_first_30min", "B_alive_first_45min", "B_alive_first_60min",
            "B_alive_first_120min", "B_alive_first_360min", "B_alive_first_24h", "B_alive_first_48h",
            "B_alive_first_72h"};

    public AliveStWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        AppLogger.ScopedLogger logger = AppLogger.scoped(LOG_TAG);
        logger.info("sdk:da:alive report alive");

        // The returned future completes only when the coroutine calls the completer, and every
        // path in invokeSuspend sets Success.
        return CallbackToFutureAdapter.getFuture(AliveResolver.INSTANCE);
    }

    public static final class AliveResolver
            implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
        public static final AliveResolver INSTANCE = new AliveResolver();

        @Override
        public Object attachCompleter(
                final CallbackToFutureAdapter.Completer<Result> completer) {
            // The launch does not wait, so attachCompleter returns at once and the work result
            // arrives asynchronously.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new StartWorkCoroutine(completer, null));
            // CallbackToFutureAdapter uses the returned object as a label for the future in its
            // toString output.
            return TAG;
        }
    }

    @DebugMetadata(c = "com.tz.gg.appproxy.wk.AliveStWork$startWork$1$1", f = "AliveStWork.kt",
            l = {}, m = "invokeSuspend")
    public static final class StartWorkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final CallbackToFutureAdapter.Completer<Result> completer;

        public StartWorkCoroutine(CallbackToFutureAdapter.Completer<Result> c, Continuation continuation) {
            super(2, continuation);
            completer = c;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new StartWorkCoroutine(completer, completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            Continuation<?> completion = (Continuation<?>) p2;
            // Builds a fresh coroutine and runs its body directly with Unit as the result, rather
            // than resuming this instance.
            return new StartWorkCoroutine(completer, completion).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            String str;
            ResultKt.throwOnFailure($result);
            long[] delays = AliveStWork.DELAYS_SECONDS;
            // Index of the next milestone to report, defaulting to 0 on the first run; preat holds
            // the time of the last report.
            int nindex = KvPrefs.instance.getInt("sdk:da:alive:nindex", 0);
            long preat = KvPrefs.instance.getLong("sdk:da:alive:preat", 0);

            // Only the first milestone is checked against the elapsed time; later indexes are
            // reported without a time check.
            if (nindex == 0) {
                // 第一次上报
                Long start;
                try {
                    start = (Long) AppBoot.FeatureGate.get().value();
                } catch (Exception ex) {
                    // With start 0, the elapsed time equals the current epoch millis, far beyond
                    // 60 s, so the first event is reported immediately.
                    start = 0L;
                }

                long secondsToAlive = delays[0];
                // Example: a start 45 s ago gives 45000 − 60000 = −15000, so the report is
                // postponed.
                long gap = Math.abs(System.currentTimeMillis() - start) - secondsToAlive * 1000;
                if (gap < 0) {
                    completer.set(new Result.Success());

                    AppLogger.ScopedLogger logger = AppLogger.scoped(LOG_TAG);
                    logger.warn("duration not enough, fix it!");
                    // Rounds up to whole seconds, so 15000 ms gives 1 + 15 = 16 s. The index stays
                    // 0, so the next run repeats this check.
                    long gapSeconds = 1 + Math.abs(gap) / 1000;
                    if (!WorkScheduler.disabled) {
                        WorkManager wm = WorkManagerImpl.getInstance(AppComponentHolder.getApplication());
                        ListenableFuture<List<WorkInfo>> workInfo = wm.getWorkInfosForUniqueWork(TAG);
                        AliveWorkEnqueuer winWorkEnqueuer = new AliveWorkEnqueuer(workInfo, gapSeconds, wm);
                        SchedulerAdapter listener = new SchedulerAdapter(Schedulers.io());
                        // The enqueuer runs on the IO scheduler once the work-info query finishes,
                        // which is after the result has already been set above.
                        workInfo.addListener(winWorkEnqueuer, listener);
                    }
                    return Unit.INSTANCE;
                }
            }

            String[] eventPoints = AliveStWork.EVENT_POINTS;
            // Out-of-range indexes, including negative ones, yield null; that path finishes with
            // Success and schedules nothing, so reporting stops there.
            String event = (nindex < 0 || nindex > ArraysKt.getLastIndex(eventPoints)) ? null :
                    eventPoints[nindex];
            if (event == null) {
                completer.set(new Result.Success());

                AppLogger.ScopedLogger logger = AppLogger.scoped(LOG_TAG);
                logger.warn("a null event point got [" + nindex + "]");

                return Unit.INSTANCE;
            }

            EventDispatcher.onEvent(event);
            long now = System.currentTimeMillis();

            KvPrefs.instance.putLong("sdk:da:alive:preat", now);

            AppLogger.ScopedLogger logger = AppLogger.scoped(LOG_TAG);
            logger.info("sdk:da:alive [" + nindex + "] " + event);
            // Success is set before the next run is scheduled, so the result does not depend on
            // the scheduling steps below.
            completer.set(new Result.Success());

            int internalNindex = nindex;

            Integer nextIndex = new Integer(nindex + 1);
            // Clamps to the last index, 15. After reporting index 15, next stays 15, so the
            // comparison below skips the store and no further run is enqueued.
            int next = nextIndex.intValue() >= AliveStWork.EVENT_POINTS.length ? ArraysKt.getLastIndex(AliveStWork.EVENT_POINTS) : nextIndex;

            nextIndex = new Integer(next);
            nindex = nextIndex.intValue();
            if (nindex != internalNindex) {
                // next
                KvPrefs.instance.putInt("sdk:da:alive:nindex", nindex);

                // The delay to the next run is the difference between offsets, measured from now:
                // from index 3 (240) to index 4 (300) gives 60 s.
                long nextSeconds = delays[nindex] - delays[internalNindex];
                if (ViewVisibilityUtils.isDebugEnabled(1)) {
                    StringBuilder builder2 = StringUtils.newBuilder("next alive on ");
                    Calendar calendar = Calendar.getInstance();
                    // Converts seconds to millis only to show the planned time in debug logging.
                    calendar.setTimeInMillis(1000 * nextSeconds + now);
                    str = builder2.append(WorkScheduler.formatCalendar(calendar)).toString();
                    AppLogger.log(str != null ? str.toString() : null);
                }
                if (!WorkScheduler.disabled) {
                    WorkManager wm = WorkManagerImpl.getInstance(AppComponentHolder.getApplication());
                    ListenableFuture<List<WorkInfo>> workInfo = wm.getWorkInfosForUniqueWork(TAG);
                    AliveWorkEnqueuer winWorkEnqueuer = new AliveWorkEnqueuer(workInfo, nextSeconds, wm);
                    SchedulerAdapter listener = new SchedulerAdapter(Schedulers.io());
                    workInfo.addListener(winWorkEnqueuer, listener);
                }
            }


            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultMarker) {
        }
    }
}
