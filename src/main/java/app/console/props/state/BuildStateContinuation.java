/*
 * Continuation object for ConsoleListFragment.DianlCfgItem.buildState. When the coroutine is
 * resumed, it records the resume value and calls buildState again with itself, so that call can
 * carry on from its label and the spilled fields.
 */
package app.console.props.state;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.tz.gg.appproxy.props.OlConsoleFragment$BatCfgCi", f = "OlConsoleFragment.kt", l = {342, 344}, m = "buildState")
public final class BuildStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // The object whose buildState is re-entered on every resume. It is set once in the
    // constructor.
    public final ConsoleListFragment.DianlCfgItem scheduler;
    public Object input;
    public int label;
    public Object spilledA;
    public Object spilledB;
    public Object spilledC;
    public Object spilledD;

    public BuildStateContinuation(ConsoleListFragment.DianlCfgItem scheduler, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the coroutine was resumed with, so it is available when buildState is
        // re-entered.
        this.input = obj;
        // Sign bit marks a resumed call for buildState.
        this.label |= Integer.MIN_VALUE;
        return this.scheduler.buildState(null, this);
    }
}
