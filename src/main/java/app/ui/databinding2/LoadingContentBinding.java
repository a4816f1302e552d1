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

import app.open.lib.Ids;

/**
 * Binding with no variables over a loading overlay. The ConstraintLayout root is slot 0 and the
 * four ids map to slots 1 to 4.
 */
public class LoadingContentBinding extends LoadingContainerBinding {

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(Ids.content_layout, 1);
    VIEWS_WITH_IDS.put(Ids.loading_layout, 2);
    VIEWS_WITH_IDS.put(Ids.loading_pb, 3);
    VIEWS_WITH_IDS.put(Ids.loading_tv, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  public LoadingContentBinding(o00oo0o0.o0OOO0oO.o00oo0OO bindingComponent, @NonNull View root) {
    // The count 5 matches slots 0 to 4, so adding an id needs a new slot and a larger count.
    this(bindingComponent, root, ViewDataBinding.o0oo000O(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private LoadingContentBinding(o00oo0o0.o0OOO0oO.o00oo0OO bindingComponent, View root, Object[] bindings) {
    // Argument order follows the slot numbers: content layout, loading layout, progress bar, then
    // text.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[4]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(o00oo0o0.o0OOO0oO.ooO00o0o.o0oOoO0o.dataBinding, this);
    oo0o0000();
  }

  @Override
  public void oO0oOo() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean oOO0OO00() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void oo0o0000() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    ooOoO00O();
  }

  @Override
  public boolean oo000O(int localFieldId, Object variable, int bindingVariable) {
    return false;
  }
  // dirty flag
  public long dirtyFlags = -1L;
}
