package app.scenes;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The summary page's button result (the positive one, as its callers filter) lets the waiting
 * step go on: the continuation resumes with true whatever value arrives.
 */
public final class SummaryClickCallback extends Lambda implements Function1 {
    public final Continuation continuation;

    public SummaryClickCallback(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object value) {
        continuation.resumeWith(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
