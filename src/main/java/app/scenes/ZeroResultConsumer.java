package app.scenes;

import kotlin.jvm.functions.Function1;

public final class ZeroResultConsumer<T> implements ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00 {
    public final Function1 cont;

    public ZeroResultConsumer(final Function1 cont) {
        this.cont = cont;
    }

    @Override
    public void accept(final Object obj) {
        final Integer result = (Integer) obj;
        // Only a result of exactly zero invokes the callback with true. Null and every other value
        // invoke nothing.
        if (result != null && result.intValue() == 0) {
            this.cont.invoke(Boolean.TRUE);
        }
    }
}
