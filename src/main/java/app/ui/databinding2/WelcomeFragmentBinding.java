/*
 * Declares the views of open_fragment_welcome: a logo, title, subtitle and hint texts, an
 * agreement CheckBox, and a confirm Button within a LinearLayout. inflate obtains the concrete
 * binding from the data binding library. No variables are declared, so the binding itself writes
 * nothing into these views.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.open.R;

public abstract class WelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView hint;

  /**
   * Only stores references to views the subclass has already located.
   */
  public WelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView logo, CheckBox agreeCheck, TextView title,
      LinearLayout buttons, TextView subtitle, TextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.logo = logo;
    this.agreeCheck = agreeCheck;
    this.title = title;
    this.buttons = buttons;
    this.subtitle = subtitle;
    this.hint = hint;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (WelcomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_fragment_welcome,
        root, attachToRoot, component);
  }
}
