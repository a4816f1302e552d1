/*
 * Starts the scratch-card Lottie animation once a composition arrives. It records a click event,
 * clears Lottie's caches and requires the fragment's award controller to exist. It may switch the
 * view to a randomly chosen image asset folder, then sets the composition and plays it. Every view
 * is reached through the StartOwner passed in.
 */
package app.mirorio.ui.scratch;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

import app.boot.EventDispatcher;
import app.main.game.scratchers.databinding.ScratchersBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ScratchStartAction extends Lambda<Unit> implements Function1<LottieComposition, Unit> {
    /**
     * Holds the fragment, and every view access goes through outer.fragment.
     */
    public final StartOwner outer;
    @Override
    public Unit invoke(LottieComposition lottieComposition) {
        // The event is tracked before any check, so it is recorded even when the null check below
        // throws.
        EventDispatcher.instance.track("scratchcard_click");
        // requireContext throws IllegalStateException if the fragment is not attached, which stops
        // the call before the caches are cleared.
        Context context = outer.fragment.requireContext();

        // Clears Lottie's task and composition caches and its network cache directory.
        LottieCompositionFactory.clearCache(context);
        // A missing award controller ends the call with a NullPointerException before any view is
        // touched, so no animation plays.
        if (MirorioFragment.getAwardController(outer.fragment) == null) {
            throw new NullPointerException();
        }
        // 5 leaves the current image folder in place
        switch (RangesKt.random(new IntRange(0, 5), Random.Default)){
            case 0:
                (((ScratchersBinding) outer.fragment.getBinding()).scratchInc.scratchLottieAnim).setImageAssetsFolder("scratch_images");
                break;
            case 1:
                (((ScratchersBinding) outer.fragment.getBinding()).scratchInc.scratchLottieAnim).setImageAssetsFolder("scratch_images_1");
                break;
            case 2:
                (((ScratchersBinding) outer.fragment.getBinding()).scratchInc.scratchLottieAnim).setImageAssetsFolder("scratch_images_2");
                break;
            case 3:
                (((ScratchersBinding) outer.fragment.getBinding()).scratchInc.scratchLottieAnim).setImageAssetsFolder("scratch_images_3");
                break;
            case 4:
                (((ScratchersBinding) outer.fragment.getBinding()).scratchInc.scratchLottieAnim).setImageAssetsFolder("scratch_images_4");
                break;
        }
        ((ScratchersBinding) outer.fragment.getBinding()).scratchInc.scratchLottieAnim.setComposition(lottieComposition);
        (((ScratchersBinding) outer.fragment.getBinding()).scratchInc.scratchLottieAnim).playAnimation();
        return Unit.INSTANCE;
    }

    /**
     * super(1) gives the lambda an arity of one, matching the single parameter of invoke.
     */
    public ScratchStartAction(StartOwner startOwner) {
        super(1);
        outer = startOwner;
    }
}
