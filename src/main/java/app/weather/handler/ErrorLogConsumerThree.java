/*
 * RxJava error consumer that drops the Throwable's details. It posts the fixed message "error"
 * with a null second argument to AdClickHandler.errorLogStore through ErrorStates.postError.
 */
package app.weather.handler;

import app.common.error.ErrorStates;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumerThree<T>
        implements Consumer {
    static final public ErrorLogConsumerThree INSTANCE = new ErrorLogConsumerThree();
    @Override
    public void accept(Object obj) {
        Throwable e = (Throwable) obj;
        ErrorStates.postError("error",
                null,
                AdClickHandler.errorLogStore);
    }
}
