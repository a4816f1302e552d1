/*
 * Starts the scratch animation once, on the first layout change of the view this listener is
 * attached to. It places the start point relative to the scratch button, then hands the sub-root
 * and the button to the fragment's lazily created ScratchAnimator.
 */
package app.mirorio.ui.scratch;

import android.view.View;

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

import app.main.game.common.widget.ScratchAnimator;
import app.main.game.scratchers.databinding.ScratchersBinding;

import toolkit.common.ui.screen.DensityUtils;

public final class ScratchLayoutListener implements View.OnLayoutChangeListener {
    public final MirorioFragment fragment;
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes the listener fire only once, so later layout changes do not
        // restart the scratch.
        v.removeOnLayoutChangeListener(this);

        // Half the button width minus 40dp, using integer division; for example, a 600px button at
        // density 3 gives 300 - 120 = 180px.
        int startX = (((ScratchersBinding)fragment.getBinding()).scratchInc.scratchOnBtn.getWidth()/2)-DensityUtils.INSTANCE.dp2px(fragment.requireActivity(),40);
        // 10dp below the top, which is 30px at density 3.
        int startY = DensityUtils.INSTANCE.dp2px(fragment.requireActivity(),10);
        // mask 16 leaves the float argument at its default value
        ((ScratchAnimator) fragment.scratchDataLazy.getValue()).startScratch(((ScratchersBinding)fragment.getBinding()).scratchInc.scratchSubRoot,((ScratchersBinding)fragment.getBinding()).scratchInc.scratchOnBtn,startX,startY);

    }

    public ScratchLayoutListener(MirorioFragment mirorioFragment) {
        fragment = mirorioFragment;
    }
}
