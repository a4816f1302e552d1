/*
 * RxJava error consumer that drops the Throwable's details. It posts the fixed message "error"
 * with a null second argument to AdClickHandler.hourlyStore through ErrorStates.postError.
 */
package app.weather.handler;

import app.common.error.ErrorStates;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumerFour<T>
        implements Consumer {
    static final public ErrorLogConsumerFour INSTANCE = new ErrorLogConsumerFour();
    @Override
    public void accept(Object obj) {
        Throwable e = (Throwable) obj;
        ErrorStates.postError("error",
                null,
                AdClickHandler.hourlyStore);
    }
}
