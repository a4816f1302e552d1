/*
 * Concrete binding for a ConstraintLayout root with a content FrameLayout and a loading area made
 * of a LinearLayout, a ProgressBar and a TextView. All four views are found by id and handed up to
 * FragmentTabContainerBinding. The layout has no binding expressions, so the dirty flag only
 * records that a pass was requested, and executeBindings just clears it.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.open.R;

public class LoadingContentBinding extends FragmentTabContainerBinding {

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // These ids map to slots 1 to 4 in the order the constructor casts them; slot 0 is the root.
    VIEWS_WITH_IDS.put(R.id.content_layout, 1);
    VIEWS_WITH_IDS.put(R.id.loading_layout, 2);
    VIEWS_WITH_IDS.put(R.id.loading_pb, 3);
    VIEWS_WITH_IDS.put(R.id.loading_tv, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  public LoadingContentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private LoadingContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[4]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // No view is written here; clearing the flag is all a pass does.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // With a local field count of 0 nothing is observed, so no change is ever reported.
    return false;
  }
  // dirty flag
  public long dirtyFlags = -1L;
}
