/*
 * Gives typed access to a FrameLayout root with two ConstraintLayout cards, two icons and two
 * texts. With no inflate method and no variables, the views are supplied by a concrete subclass
 * and nothing is bound.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScenesCardsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout cardOne;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ConstraintLayout cardTwo;

  @NonNull
  public final TextView footer;

  /**
   * Each view is stored once and never reassigned, since every field is final.
   */
  public ScenesCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, ConstraintLayout cardOne, ImageView iconOne, TextView text,
      ImageView iconTwo, ConstraintLayout cardTwo, TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.cardOne = cardOne;
    this.iconOne = iconOne;
    this.text = text;
    this.iconTwo = iconTwo;
    this.cardTwo = cardTwo;
    this.footer = footer;
  }
}
