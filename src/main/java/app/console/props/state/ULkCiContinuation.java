/*
 * Resume frame for UlkCfgItem.buildState, which has one suspension point; saved and init hold its
 * state, and label holds its position.
 */
package app.console.props.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment$ULkCi", f = "OlConsoleFragment.kt", l = {246}, m = "buildState")
public final class ULkCiContinuation extends ContinuationImpl {
    public Object saved;
    public Object init;
    public Object ci;
    public int label;
    public final ConsoleListFragment.UlkCfgItem owner;

    public ULkCiContinuation(ConsoleListFragment.UlkCfgItem owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final @Nullable
    Object invokeSuspend(@NotNull Object obj) {
        // The resumed value is stored before label is flagged and buildState is re-entered, so it
        // is in place when buildState runs again.
        ci = obj;
        label |= Integer.MIN_VALUE;
        return owner.buildState(null, this);
    }
}
