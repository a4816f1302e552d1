/*
 * Holds typed references to a card with a Lottie animation, an icon, a title, a subtitle and its
 * ConstraintLayout. It declares no variables and no inflate method, so its views arrive through
 * the constructor from a concrete subclass.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitle;

  /**
   * Stores each view in the given order; every field is final and marked non-null.
   */
  public LottieCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, ImageView icon, TextView title, ConstraintLayout container,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
  }
}
