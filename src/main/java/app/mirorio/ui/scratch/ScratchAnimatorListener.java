/*
 * Reacts to the end of the scratch animation by hiding the animation image and, in auto-click
 * mode, pressing the scratch button again. Progress and start events are received but need no
 * handling.
 */
package app.mirorio.ui.scratch;

import android.animation.Animator;
import android.view.View;

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

import app.main.game.common.widget.anim.AnimatorCallback;
import app.main.game.scratchers.databinding.ScratchersBinding;

public final class ScratchAnimatorListener implements AnimatorCallback {
    public final MirorioFragment fragment;
    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * INVISIBLE hides the image but keeps its layout space, so the surrounding views do not shift
     * when it disappears.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        (((ScratchersBinding) fragment.getBinding()).scratchInc.scratchAnimIv).setVisibility(View.INVISIBLE);
        // This programmatic click keeps the automatic loop running without user input.
        if (fragment.autoClick){
            ((ScratchersBinding) fragment.getBinding()).scratchInc.scratchOnBtn.performClick();
        }
    }

    public ScratchAnimatorListener(MirorioFragment mirorioFragment) {
        fragment = mirorioFragment;

    }
}
