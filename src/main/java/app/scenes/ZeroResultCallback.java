/*
 * Adapts an Integer result to a Function1 and fires the callback with Boolean.TRUE only when the
 * value is exactly zero; null and nonzero values do nothing.
 */
package app.scenes;

import kotlin.jvm.functions.Function1;

public final class ZeroResultCallback<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final Function1 callback;

    @Override
    public void accept(Object obj) {
        Integer num = (Integer) obj;
        if (num != null && num == 0) {
            this.callback.invoke(Boolean.TRUE);
        }
    }

    public ZeroResultCallback(Function1 callback) {
        this.callback = callback;
    }
}
