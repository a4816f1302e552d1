package app.clean.cleaning;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a one-argument callback onto target.resumeWith. The argument must be a non-null Boolean, or
 * the cast and unboxing throw.
 */
public final class FlagSetter extends Lambda implements Function1 {
    public final kotlin.coroutines.Continuation target;

    public FlagSetter(kotlin.coroutines.Continuation delegate) {
        super(1);
        this.target = delegate;
    }

    @Override
    public Object invoke(Object bool) {
        // A null or non-Boolean argument fails here, before target is touched.
        boolean it = ((Boolean)bool).booleanValue();
        this.target.resumeWith(it);
        return Unit.INSTANCE;
    }
}
