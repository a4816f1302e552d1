package app.clean.cleaning;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same as FlagSetter: forwards a Boolean to receiver.resumeWith and returns Unit. Non-Boolean or null
 * input throws.
 */
public final class FlagSetterAlt extends Lambda implements Function1 {
    public final kotlin.coroutines.Continuation target;

    public FlagSetterAlt(kotlin.coroutines.Continuation receiver) {
        super(1);
        this.target = receiver;
    }

    @Override
    public Object invoke(Object bool) {
        boolean it = ((Boolean)bool).booleanValue();
        this.target.resumeWith(it);
        return Unit.INSTANCE;
    }
}
