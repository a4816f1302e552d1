/*
 * Resume frame for CdCfgItem.buildState, which suspends once; saved and init keep state for after
 * that point, and ci carries the value it resumes with.
 */
package app.console.props.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment$PowerCfgCi", f = "OlConsoleFragment.kt", l = {354}, m = "buildState")
public final class PowerCfgContinuation extends ContinuationImpl {
    public Object saved;
    public Object init;
    public Object ci;
    public int label;
    public final ConsoleListFragment.CdCfgItem owner;

    public PowerCfgContinuation(ConsoleListFragment.CdCfgItem owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final @Nullable
    Object invokeSuspend(@NotNull Object obj) {
        ci = obj;
        label |= Integer.MIN_VALUE;
        // Whatever buildState returns goes back to the coroutine machinery: either a final value
        // or the suspended marker if it suspends again.
        return owner.buildState(null, this);
    }
}
