/*
 * Suspension frame for HCfgItem.buildState, which has a single suspension point; its fields carry
 * buildState's state across that point, and label says where to continue.
 */
package app.console.props.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment$HomeCfgCi", f = "OlConsoleFragment.kt", l = {288}, m = "buildState")
public final class HomeCfgContinuation extends ContinuationImpl {
    public int item;
    public int label;
    public Object init;
    public Object ci;
    public final ConsoleListFragment.HCfgItem owner;

    public HomeCfgContinuation(ConsoleListFragment.HCfgItem owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final @Nullable
    Object invokeSuspend(@NotNull Object obj) {
        // ci receives the resumed result before buildState is re-entered, so the value is on this
        // frame when buildState runs again.
        ci = obj;
        label |= Integer.MIN_VALUE;
        return owner.buildState(null, this);
    }
}
