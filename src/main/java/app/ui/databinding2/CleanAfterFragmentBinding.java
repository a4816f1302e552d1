package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.open.R;
import app.scenes.SceneItem;

/**
 * Base binding for open_fragment_clean_after. The subclass supplies seven non-null views, while
 * mScene is a variable that is set later.
 */
public abstract class CleanAfterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ConstraintLayout cardOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ConstraintLayout cardTwo;

  /**
   * Starts null, and this class never assigns it.
   */
  public SceneItem mScene;

  public CleanAfterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, ImageView imageOne, ConstraintLayout cardOne, ImageView imageTwo,
      TextView textOne, TextView textTwo, ConstraintLayout cardTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.imageOne = imageOne;
    this.cardOne = cardOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.cardTwo = cardTwo;
  }

  public abstract void setScene(@Nullable SceneItem scene);

  /**
   * Inflates open_fragment_clean_after with the shared component from a static field. attachToRoot
   * is passed through.
   */
  @NonNull
  public static CleanAfterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (CleanAfterFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.open_fragment_clean_after, root, attachToRoot, component);
  }
}
