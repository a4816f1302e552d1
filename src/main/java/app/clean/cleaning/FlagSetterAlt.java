package app.clean.cleaning;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same as FlagSetter: forwards a Boolean to receiver.O00O000 and returns Unit. Non-Boolean or null
 * input throws.
 */
public final class FlagSetterAlt extends Lambda implements Function1 {
    public final oooO0ooO.oo0o0000.O00O000 target;

    public FlagSetterAlt(oooO0ooO.oo0o0000.O00O000 receiver) {
        super(1);
        this.target = receiver;
    }

    @Override
    public Object invoke(Object bool) {
        boolean it = ((Boolean)bool).booleanValue();
        this.target.O00O000(it);
        return Unit.INSTANCE;
    }
}
