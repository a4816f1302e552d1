/*
 * Declares the views of open_fragment_scenes_current: an icon, a title, a Lottie animation, a
 * subtitle and their ConstraintLayout container. inflate builds the concrete binding through the
 * data binding library. Since no variables exist, the fields serve only as typed view references.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.open.R;

public abstract class ScenesCurrentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The argument order differs from LottieCardBinding, which holds the same kinds of views, so the
   * two constructors are not interchangeable.
   */
  public ScenesCurrentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, LottieAnimationView animation, TextView subtitle,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.animation = animation;
    this.subtitle = subtitle;
    this.container = container;
  }

  @NonNull
  public static ScenesCurrentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set for the whole app, and null when none has been
    // set.
    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (ScenesCurrentFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.open_fragment_scenes_current, root, attachToRoot, component);
  }
}
