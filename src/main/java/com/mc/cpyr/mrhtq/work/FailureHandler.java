/*
 * Error callback for the location stream in CityLocationUpdateWork. It ignores the received
 * throwable and completes the worker's future with a failure result; the Lambda arity of 1 matches
 * Function1.
 */
package com.mc.cpyr.mrhtq.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FailureHandler extends Lambda implements Function1 {
    public final CallbackToFutureAdapter.Completer completer;

    public FailureHandler(CallbackToFutureAdapter.Completer completer) {
        super(1);
        this.completer = completer;
    }

    @Override
    public Object invoke(Object error) {
        this.completer.set(new ListenableWorker.Result.Failure());
        return Unit.INSTANCE;
    }
}
