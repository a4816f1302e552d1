/*
 * Coroutine body run once per work execution: it logs an update attempt, releases the shared cache
 * only when logging has started, marks the work future successful through the stored completer,
 * then enqueues the next update with a small random spread. create and invoke build a fresh
 * instance around the same completer before invokeSuspend runs.
 */
package com.tz.gg.appproxy.wk;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import app.logging.VLog;
import app.boot.AppLogger;
import app.info.CacheHolder;
import app.props.work.WorkScheduler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.tz.gg.appproxy.wk.SdkMMCWork$startWork$1$1", f = "SdkMMCWork.kt", l = {}, m = "invokeSuspend")
public final class MmcUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        VLog.ScopedLogger log = VLog.scoped("appSdk:sdk:mmc");
        log.i("try mmc update");

        // The cache is released only after AppLogger reports it has started; otherwise this step
        // is skipped.
        if (AppLogger.started.get()) {
            CacheHolder.cache.get().release();
        }

        // The work is marked successful before the next run is scheduled, so the result is already
        // set even if scheduling throws.
        this.completer.set(new ListenableWorker.Result.Success());
        double random = Math.random() * 14;
        if (Double.isNaN(random)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // random lies in [0, 14), so rounding gives 0 to 14 and the delay is 1800 to 1814; for
        // example 6.7 rounds to 7, giving 1807.
        long diffTime = Math.round(random) + 1800L;
        WorkScheduler.instance.enqueueMmcUpdate(diffTime);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MmcUpdateLambda workerUpdateLambda = new MmcUpdateLambda(this.completer, continuation);
        return (Continuation<Unit>) (Continuation) workerUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MmcUpdateLambda) (Continuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public MmcUpdateLambda(CallbackToFutureAdapter.Completer completer, Continuation continuation) {
        super(2, continuation);
        this.completer = completer;
    }

    public final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer;
}
