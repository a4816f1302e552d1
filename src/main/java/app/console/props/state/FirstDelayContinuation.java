/*
 * Suspension frame for FirstDelayItem.buildState. It holds the locals that must outlive the six
 * suspension points recorded in the annotation, and label records where to continue.
 */
package app.console.props.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment$FirstDelayCi", f = "OlConsoleFragment.kt", l = {166, 169, 172, 174, 175, 176}, m = "buildState")
public final class FirstDelayContinuation extends ContinuationImpl {
    public Object init;
    public Object b1;
    public Object b2;
    public Object ci;
    public Object ci1;
    public Object ci2;
    public Object ci3;
    public int label;
    public final ConsoleListFragment.FirstDelayItem owner;

    public FirstDelayContinuation(ConsoleListFragment.FirstDelayItem owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final @Nullable
    Object invokeSuspend(@NotNull Object obj) {
        ci = obj;
        // The sign bit marks this frame as being resumed, so buildState continues from label with
        // it instead of wrapping a new frame.
        label |= Integer.MIN_VALUE;
        return owner.buildState(null, this);
    }
}
