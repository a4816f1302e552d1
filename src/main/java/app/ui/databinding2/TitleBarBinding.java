/*
 * Concrete binding for a LinearLayout root holding a Toolbar with id titleBar, both handed up to
 * ToolbarContainerBinding. The layout has no expressions, so invalidateAll raises one flag bit and
 * executeBindings only clears it.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.open.R;

public class TitleBarBinding extends ToolbarContainerBinding {

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // The root takes slot 0, and the toolbar is found by id into slot 1 of the two-slot array.
    VIEWS_WITH_IDS.put(R.id.titleBar, 1);
  }

  public TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
  }

  private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (Toolbar) bindings[1]
        );
    // rootLayout is the parent's field, set from slot 0 by the super call above.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True only between a requested pass and the executeBindings that clears the flag.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
    return false;
  }
  // dirty flag
  public long dirtyFlags = -1L;
}
