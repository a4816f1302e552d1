/*
 * Callback of the gold dialog opened by AwardDialogAction. It ignores its argument and resets the
 * card through the fragment held by that action.
 */
package app.mirorio.ui.scratch;

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AwardRetryAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AwardDialogAction action ;
    @Override
    public Unit invoke(Integer integer) {

        // Preparation runs before the refresh, the same order used in ScratchResetAction and
        // ScratchRetryAction.
        MirorioFragment.prepareScratch(action.fragment);

        action.fragment.refreshScratch();
        return Unit.INSTANCE;
    }

    public AwardRetryAction(AwardDialogAction awardDialogAction) {
        super(1);
        action = awardDialogAction;
    }
}
