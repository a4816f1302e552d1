package app.locate.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LengthErrorHandler extends Lambda implements Function1 {
    public final String[] items;
    public final ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00 lengthConsumer;

    // On error, still reports the number of items.
    @Override
    public Object invoke(Object obj) {
        // The argument is ignored. An empty array reports 0.
        this.lengthConsumer.accept(this.items.length);
        return Unit.INSTANCE;
    }

    public LengthErrorHandler(String[] items, ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00 lengthConsumer) {
        // Kotlin lambda arity; it must stay 1 to match the single argument of Function1.invoke.
        super(1);
        this.items = items;
        this.lengthConsumer = lengthConsumer;
    }
}
