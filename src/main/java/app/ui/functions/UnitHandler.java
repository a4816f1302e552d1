/*
 * A shared one-argument function that ignores its argument and always returns Unit.
 */
package app.ui.functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Function that takes the events holder and does nothing with it. */
public final class UnitHandler extends Lambda implements Function1 {
    public static final UnitHandler INSTANCE = new UnitHandler();

    @Override
    public Object invoke(Object events) {
        return Unit.INSTANCE;
    }

    public UnitHandler() {
        // The 1 given to Lambda is the function's arity.
        super(1);
    }
}
