package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.open.lib.Ids;

/**
 * Binding with no variables. The root layout is slot 0 and titleBar is slot 1.
 */
public class TitleBarBinding extends ToolbarContainerBinding {

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(Ids.titleBar, 1);
  }

  public TitleBarBinding(o00oo0o0.o0OOO0oO.o00oo0OO bindingComponent, @NonNull View root) {
    // The count 2 covers slots 0 and 1.
    this(bindingComponent, root, ViewDataBinding.o0oo000O(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
  }

  private TitleBarBinding(o00oo0o0.o0OOO0oO.o00oo0OO bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (Toolbar) bindings[1]
        );
    this.rootLayout.setTag(null);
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
