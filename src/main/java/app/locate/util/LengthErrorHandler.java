/*
 * Kotlin one-argument function that ignores its argument, passes the array's length to an Rx
 * Consumer and returns Unit. For a three-item array, the consumer receives 3.
 */
package app.locate.util;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LengthErrorHandler extends Lambda implements Function1 {
    public final String[] items;
    public final Consumer lengthConsumer;

    // On error, still reports the number of items.
    @Override
    public Object invoke(Object obj) {
        try {
            this.lengthConsumer.accept(this.items.length);
        } catch (Throwable e) {
            // Consumer.accept may throw checked exceptions, and invoke cannot declare them, so
            // they are rethrown unchecked.
            throw Exceptions.propagate(e);
        }
        return Unit.INSTANCE;
    }

    public LengthErrorHandler(String[] items, Consumer lengthConsumer) {
        // Arity 1 matches Function1.
        super(1);
        this.items = items;
        this.lengthConsumer = lengthConsumer;
    }
}
