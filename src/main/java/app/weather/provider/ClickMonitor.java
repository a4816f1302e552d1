/*
 * Schedules a widget refresh as a coroutine body. When run, it builds a one-time WorkManager
 * request for WidgetUpdaterWork that starts after 2 seconds and retries with linear backoff from
 * 10 seconds. The request is enqueued as unique work named "upt:widget" with REPLACE, so it
 * supersedes any pending request under that name, including the 60-second one queued when a widget
 * is first enabled. The only state is the captured Context, which create copies into each fresh
 * instance.
 */
package app.weather.provider;

import android.content.Context;

import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork;

import java.util.concurrent.TimeUnit;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import app.support.kit.core.log.writer.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.mc.cpyr.mrhtq.provider.WeatherService$processIntent$2", f = "WeatherService.kt", l = {}, m = "invokeSuspend")
public final class ClickMonitor extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Context $context;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClickMonitor(this.$context, continuation);
    }

    public ClickMonitor(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
        // Each invocation runs on a new instance built by create, so nothing survives between runs
        // except the context.
        return ((ClickMonitor) (Continuation) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any work is
        // scheduled.
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        long delaySec = 2L;
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(WidgetUpdaterWork.class);
        if (delaySec > 0) {
            builder = builder.setInitialDelay(delaySec, TimeUnit.SECONDS);
        }
        OneTimeWorkRequest.Builder requestBuilder = builder.setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS);
        requestBuilder.addTag("upt:widget");
        OneTimeWorkRequest request = requestBuilder.build();
        // REPLACE cancels a still-pending request, so several triggers in quick succession
        // collapse into one update 2 seconds after the last.
        WorkManager.getInstance(context).enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, request);
        AppLogger.tag("upt:widget").info("enqueued widget update [" + delaySec + "s]");
        return Unit.INSTANCE;
    }
}
