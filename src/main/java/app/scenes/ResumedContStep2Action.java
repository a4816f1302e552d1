/*
 * Callback for step 2 of a scene flow: it logs the boolean it receives through the scene view
 * model's logger, then resumes the held continuation with TRUE whatever that boolean was.
 */
package app.scenes;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ResumedContStep2Action extends Lambda implements Function1 {
    public final ResumeStep2Lambda task;
    public final Continuation cont;

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws if the argument is null.
        boolean booleanValue = (Boolean) obj;
        ScenesFragment.getViewModel(task.fragment).getLogger().i("resumedContStep2: result:" + booleanValue);
        cont.resumeWith(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public ResumedContStep2Action(ResumeStep2Lambda task, Continuation continuation) {
        super(1);
        this.task = task;
        this.cont = continuation;
    }
}
