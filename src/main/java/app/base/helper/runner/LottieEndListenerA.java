/*
 * Animator listener for a Lottie view. When an animation ends, it detaches every listener from the
 * view and then invokes the stored callback with true, so the callback hears of completion once
 * per registration.
 */
package app.base.helper.runner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;

public final class LottieEndListenerA extends AnimatorListenerAdapter {
  /**
   * Removes the view's animator listeners first, then reports true to the listener once the animation ends.
   */
  @Override
  public void onAnimationEnd(Animator animation) {
     super.onAnimationEnd(animation);
     // Clearing comes before the callback, so any listener the callback adds to the view is not
     // wiped out.
     this.animationView.removeAllAnimatorListeners();
     this.listener.invoke(true);
  }
  
  public final LottieAnimationView animationView;
  public final CleanupSceneFragment viewModel;
  
  public final Function1 listener;
  
  public LottieEndListenerA(LottieAnimationView animationView, CleanupSceneFragment viewModel, Function1 listener) {
     this.animationView = animationView;
     this.viewModel = viewModel;
     this.listener = listener;
  }
}
