/*
 * Wraps a no-argument block as a one-argument suspend lambda. The lambda runs the block once each
 * time it is invoked or resumed and returns Unit. invoke calls the block directly, with no fresh
 * continuation.
 */
package ad.callback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@DebugMetadata(
        c = "com.vellafen.apiimpl.ad.manager.callback.OptCallback$post$1",
        f = "OptCallback.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PostContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final Function0<Unit> block;

    @Override
    public Object invoke(Object completion) {
        Continuation<?> continuation = (Continuation<?>) completion;
        Function0<Unit> action = this.block;
        if (continuation != null) {
            // The context is read and then discarded, so nothing depends on it.
            continuation.getContext();
        }
        // Unit is never a failed Result, so this call returns normally.
        ResultKt.throwOnFailure(Unit.INSTANCE);
        action.invoke();
        return Unit.INSTANCE;
    }

    public PostContinuation(Function0<Unit> block, Continuation<? super PostContinuation> completion) {
        // Arity 1 matches the single completion argument that invoke takes.
        super(1, (Continuation) completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before the block runs, so the block is skipped on
        // failure.
        ResultKt.throwOnFailure(result);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
