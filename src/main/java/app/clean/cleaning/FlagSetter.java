package app.clean.cleaning;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a one-argument callback onto target.O00O000. The argument must be a non-null Boolean, or
 * the cast and unboxing throw.
 */
public final class FlagSetter extends Lambda implements Function1 {
    public final oooO0ooO.oo0o0000.O00O000 target;

    public FlagSetter(oooO0ooO.oo0o0000.O00O000 delegate) {
        super(1);
        this.target = delegate;
    }

    @Override
    public Object invoke(Object bool) {
        // A null or non-Boolean argument fails here, before target is touched.
        boolean it = ((Boolean)bool).booleanValue();
        this.target.O00O000(it);
        return Unit.INSTANCE;
    }
}
