/*
 * Kotlin one-argument error callback that posts the fixed message "error" with a null second
 * argument to CacheRegistry.cityStore and returns Unit.
 */
package app.weather.handler;

import app.common.error.ErrorStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogFunction extends Lambda
        implements Function1 {
    static final public ErrorLogFunction INSTANCE = new ErrorLogFunction();
    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // The throwable is only checked for null; none of its content reaches the posted state.
        Intrinsics.checkNotNullParameter(throwable, "e");
        ErrorStates.postError("error", null, CacheRegistry.cityStore);
        return Unit.INSTANCE;
    }

    public ErrorLogFunction() {
        super(1);
    }
}
