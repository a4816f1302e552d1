/*
 * Concrete binding for a LinearLayout root that includes open_include_header and holds a
 * FrameLayout container. The root goes in slot 0, the header binding in slot 1 and the container
 * in slot 2. It has no expressions of its own, so executeBindings only clears its flags and runs
 * the header's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to the header.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.open.R;

public class HeaderLinearContainerBinding extends HeaderContainerBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Slot 0, the root, includes open_include_header, and that layout's binding is placed in slot
    // 1.
    INCLUDES.setIncludes(0, new String[] {"open_include_header"}, new int[] {1}, new int[] {R.layout.open_include_header});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.container_layout, 2);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public HeaderLinearContainerBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private HeaderLinearContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 passed up is the local field count, and onFieldChange only accepts local field 0.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (HeaderViewModel) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Runs the header's bindings in this same pass rather than on the header's own schedule.
    executeBindingsOn(header);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are clear at this point, so pending work in the header alone still makes this
    // report true.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
    if (localFieldId != 0) {
      return false;
    }
    HeaderViewModel changedHeader = (HeaderViewModel) variable;
    // Only binding variable 0 on the header marks this binding dirty; returning true asks the
    // framework to schedule a rebind.
    if (bindingVariable == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so its observed data follows the same lifecycle as this
    // binding.
    header.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  public long dirtyFlags = -1L;
}
