/*
 * One-argument function that unboxes an Integer, drops it and returns Unit, with one shared
 * instance.
 */
package app.console.props.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreIntLambda extends Lambda<Unit> implements Function1<Integer, Unit> {

    public static final IgnoreIntLambda instance = new IgnoreIntLambda();

    public IgnoreIntLambda() {
        super(1);
    }

    @Override
    public Unit invoke(Integer integer) {
        // Unboxing makes a null argument throw.
        integer.intValue();
        return Unit.INSTANCE;
    }
}
