/*
 * Resume frame for SimpleConsoleItem's checkState, which suspends once; it keeps saved, init and
 * the result in ci while the call is pending.
 */
package app.console.props.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.tz.gg.appproxy.props.AbsConsoleFragment$SimpleCi", f = "AbsConsoleFragment.kt", l = {182}, m = "checkState$suspendImpl")
public final class SimpleCiContinuation extends ContinuationImpl {
    public Object saved;
    public Object init;
    public Object ci;
    public int label;
    public final AbsConsoleFragment.SimpleConsoleItem owner;

    public SimpleCiContinuation(AbsConsoleFragment.SimpleConsoleItem owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final @Nullable
    Object invokeSuspend(@NotNull Object obj) {
        ci = obj;
        label |= Integer.MIN_VALUE;
        // Goes through the static checkState form, passing the owner item explicitly, with this
        // frame flagged in label so the call counts as a resume and not a fresh start.
        return AbsConsoleFragment.SimpleConsoleItem.checkState(owner, this);
    }
}
