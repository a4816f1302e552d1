/*
 * Retries the scratch card when invoked. It ignores the integer argument, calls prepareScratch on
 * the fragment, then calls refreshScratch.
 */
package app.mirorio.ui.scratch;

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScratchRetryAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final MirorioFragment fragment;
    @Override
    public Unit invoke(Integer chooseType) {

        // This prepare-then-refresh sequence is identical to the one in ScratchResetAction.
        MirorioFragment.prepareScratch(fragment);

        fragment.refreshScratch();

        return Unit.INSTANCE;
    }

    public ScratchRetryAction(MirorioFragment mirorioFragment) {
        super(1);
        fragment = mirorioFragment;
    }
}
