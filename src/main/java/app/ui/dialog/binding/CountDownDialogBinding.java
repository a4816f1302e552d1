/*
 * Abstract data-binding base for a dialog with title, tip text, confirm button, close image, root
 * layout and countdown close view. It only keeps the view references a subclass passes in and
 * hands the binding component, root and field count to ViewDataBinding.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class CountDownDialogBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatButton confirmButton;

  public final CountDownCloseView countDownClose;

  public final AppCompatImageView closeImage;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView tipText;

  public CountDownDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatButton confirmButton,
      CountDownCloseView countDownClose, AppCompatImageView closeImage,
      ConstraintLayout rootLayout, AppCompatTextView tipText) {
    // The field count tells ViewDataBinding how many observable local fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.countDownClose = countDownClose;
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
    this.tipText = tipText;
  }
}
