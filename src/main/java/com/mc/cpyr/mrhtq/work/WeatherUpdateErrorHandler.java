/*
 * Acts as the onError callback of the weather zip subscription: it resolves the worker's completer
 * with Result.Retry and logs the failure message.
 */
package com.mc.cpyr.mrhtq.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import app.support.kit.core.log.writer.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Completes the work with a non-success result when the weather update fails.
 */
public final class WeatherUpdateErrorHandler extends Lambda implements Function1 {
    /**
     * This is the completer shared with WeatherUpdaterWork's success callback on the same
     * subscription.
     */
    public final CallbackToFutureAdapter.Completer completer;

    /**
     * Forwards the erased Function1 call from Rx to the typed Throwable overload.
     */
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public void invoke(Throwable it) {
        this.completer.set(new ListenableWorker.Result.Retry());
        AppLogger.tag("upt:we").error(new StringBuilder("update weather error. ").append(it.getMessage()).toString());
    }

    public WeatherUpdateErrorHandler(CallbackToFutureAdapter.Completer completer) {
        // Arity 1 matches the single Throwable argument.
        super(1);
        this.completer = completer;
    }
}
