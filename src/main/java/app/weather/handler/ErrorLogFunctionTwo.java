/*
 * Kotlin one-argument error callback that posts the fixed message "error" with a null second
 * argument to CacheRegistry.errorStore and returns Unit.
 */
package app.weather.handler;

import app.common.error.ErrorStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogFunctionTwo extends Lambda
        implements Function1 {
    static final public ErrorLogFunctionTwo INSTANCE = new ErrorLogFunctionTwo();
    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Only the presence of the throwable is checked; its message and type are not passed on.
        Intrinsics.checkNotNullParameter(throwable, "e");
        ErrorStates.postError("error",
                null,
                CacheRegistry.errorStore);
        return Unit.INSTANCE;
    }

    public ErrorLogFunctionTwo() {
        super(1);
    }
}
