/*
 * Wraps the open_fragment_scenes layout, exposing only its FrameLayout root; inflate creates the
 * concrete binding through the library's mapper.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.open.R;

public abstract class ScenesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  public ScenesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ScenesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated view is not added to root, and root serves only for
    // layout parameters.
    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (ScenesFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_fragment_scenes,
        root, attachToRoot, component);
  }
}
