/*
 * Declares the views of the open_fragment_about layout, plus a slot for the AboutOptItem shown on
 * it. The concrete binding that fills these fields is created by the data binding library when
 * inflate is called.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.openlib.ui.about.AboutFragment;

import app.open.R;

public abstract class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView titleText;

  /**
   * Nothing in this class assigns this field; setAbout is left to a concrete subclass.
   */
  public AboutFragment.AboutOptItem mAbout;

  /**
   * Only stores views that were located before this constructor runs.
   */
  public AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, View divider, RecyclerView list, TextView versionText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.divider = divider;
    this.list = list;
    this.versionText = versionText;
    this.titleText = titleText;
  }

  public abstract void setAbout(@Nullable AboutFragment.AboutOptItem about);

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // inflateInternal inflates the layout, attaching it to root when asked, and returns the
    // binding the default component's mapper builds for that layout id; the cast narrows that
    // general result.
    return (AboutFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_fragment_about,
        root, attachToRoot, component);
  }
}
