package app.open.lib.ui.scenes.clean;

import ad.config.remote.FlowPath;
import app.ads.state.CleanFlowRunnable;
import com.vellafen.openlib.ui.scenes.clean.CleanFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Last step of the clean flow: hands over to CleanFlowRunnable, which shows the step-4 ad when the
 * path has one and then ends the scene. The runner stops here (resumed with false), as the scene's
 * end belongs to that runnable.
 */
public final class CleanStepFiveBlock extends Lambda implements Function1 {
    public final CleanFragment fragment;
    public final FlowPath flowPath;

    public CleanStepFiveBlock(CleanFragment fragment, FlowPath flowPath) {
        super(1);
        this.fragment = fragment;
        this.flowPath = flowPath;
    }

    @Override
    public Object invoke(Object value) {
        Continuation cont = (Continuation) value;
        new CleanFlowRunnable(fragment, flowPath).run();
        cont.resumeWith(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
