/*
 * RxJava consumer that invokes its callback with true only when the emitted Integer is exactly 0;
 * null and every other value are ignored.
 */
package app.scenes;

import kotlin.jvm.functions.Function1;

public final class ZeroResultConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final Function1 cont;

    public ZeroResultConsumer(final Function1 cont) {
        this.cont = cont;
    }

    @Override
    public void accept(final Object obj) {
        final Integer result = (Integer) obj;
        // The null check comes first so a null emission is never unboxed.
        if (result != null && result.intValue() == 0) {
            this.cont.invoke(Boolean.TRUE);
        }
    }
}
