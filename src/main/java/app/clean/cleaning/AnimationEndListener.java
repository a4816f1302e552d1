package app.clean.cleaning;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui.databinding2.CleaningHost;

import kotlin.jvm.functions.Function1;

/**
 * Runs at the end of a show animation. It removes the animation view's listeners first, then invokes
 * the callback with true.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final Function1 callback;
    public final CleaningFragment fragment;

    public AnimationEndListener(CleaningFragment fragment, Function1 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ((CleaningHost)this.fragment.getBinding()).cleaningLottieView.removeAllAnimatorListeners();
        // A callback that is not a one-argument Function1 would fail here, after the view call has
        // already run.
        this.callback.invoke(true);
    }
}
