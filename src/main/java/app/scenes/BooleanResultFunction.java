/*
 * Bridges a one-argument callback into a coroutine: invoking it resumes the held Continuation with
 * the received Boolean as its result value and returns Unit.
 */
package app.scenes;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanResultFunction extends Lambda implements Function1 {

    public final Continuation listener;

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        this.listener.resumeWith(bool);
        return kotlin.Unit.INSTANCE;
    }

    public BooleanResultFunction(Continuation continuation) {
        super(1);
        this.listener = continuation;
    }
}
