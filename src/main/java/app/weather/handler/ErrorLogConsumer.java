/*
 * RxJava error consumer that ignores the Throwable. It posts the fixed message "error" with a null
 * second argument to AdClickHandler.realtimeStore through ErrorStates.postError.
 */
package app.weather.handler;

import app.common.error.ErrorStates;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer<T>
        implements Consumer {
    static final public ErrorLogConsumer INSTANCE = new ErrorLogConsumer();
    @Override
    public void accept(Object obj) {
        Throwable e = (Throwable) obj;
        ErrorStates.postError("error",
                null,
                AdClickHandler.realtimeStore);
    }
}
