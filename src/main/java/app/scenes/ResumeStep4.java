/*
 * Completion callback for step 4. It logs the boolean result it receives, then resumes the stored
 * continuation with true, so a false result never halts the sequence.
 */
package app.scenes;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResumeStep4 extends Lambda implements Function1 {
    /**
     * The step 4 action's own scenes field supplies the view model used for logging.
     */
    public final ResumedContStep4Action scenes;

    public final Continuation cont;

    public ResumeStep4(final ResumedContStep4Action cs, final Continuation cont) {
        super(1);
        this.scenes = cs;
        this.cont = cont;
    }

    @Override
    public Object invoke(final Object o) {
        final boolean success = (Boolean) o;
        ScenesFragment.getViewModel(this.scenes.scenes).getLogger().log("resumedContStep4: result:" + success);
        // Resumes with true whatever the result was
        cont.resumeWith(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
