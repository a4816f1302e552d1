/*
 * Resets the scratch card when invoked. The integer argument is ignored; prepareScratch runs on
 * the fragment and then refreshScratch redraws it.
 */
package app.mirorio.ui.scratch;

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScratchResetAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final MirorioFragment fragment;
    @Override
    public Unit invoke(Integer chooseType) {

        // Preparing before refreshing is the same order used by the other retry callbacks.
        MirorioFragment.prepareScratch(fragment);
        fragment.refreshScratch();

        return Unit.INSTANCE;
    }

    public ScratchResetAction(MirorioFragment mirorioFragment) {
        super(1);
        fragment = mirorioFragment;
    }
}
