/*
 * Declares the views of open_fragment_scenes_after: a FrameLayout root holding two
 * ConstraintLayout cards, plus an icon, a text, an arrow and a label. No variables exist, so there
 * is nothing to bind, and the fields just give typed access to the views once inflate returns.
 */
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

public abstract class ScenesAfterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout cardOne;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout cardTwo;

  /**
   * The field named root is the FrameLayout passed here; it is stored apart from _root, which goes
   * to ViewDataBinding.
   */
  public ScenesAfterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, ImageView icon, TextView text, ImageView arrow, ConstraintLayout cardOne,
      TextView label, ConstraintLayout cardTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.text = text;
    this.arrow = arrow;
    this.cardOne = cardOne;
    this.label = label;
    this.cardTwo = cardTwo;
  }

  @NonNull
  public static ScenesAfterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The cast is needed because inflateInternal returns a general ViewDataBinding, built by the
    // mapper for this layout id.
    return (ScenesAfterFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.open_fragment_scenes_after, root, attachToRoot, component);
  }
}
