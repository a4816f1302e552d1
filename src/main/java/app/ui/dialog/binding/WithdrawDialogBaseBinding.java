/*
 * Abstract data-binding base for a withdraw dialog holding the confirm button, close and icon
 * images, root layout and content, await and tip texts. A subclass supplies these views and this
 * class only stores them after handing the binding component, root and field count to
 * ViewDataBinding.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WithdrawDialogBaseBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView contentText;

  public final AppCompatTextView awaitText;

  public final AppCompatTextView tipText;

  public WithdrawDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatImageView closeImage,
      AppCompatImageView iconImage, ConstraintLayout rootLayout,
      AppCompatTextView contentText, AppCompatTextView awaitText,
      AppCompatTextView tipText) {
    // Must run before the fields are assigned, as Java requires the superclass constructor first;
    // the field count sets how many observable local fields ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.awaitText = awaitText;
    this.tipText = tipText;
  }
}
