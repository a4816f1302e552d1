package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.open.lib.Ids;
import app.open.lib.Layouts;

public class HeaderLinearContainerBinding extends HeaderContainerBinding {
  /**
   * Include table for three binding slots. Slot 0 is the root, slot 1 is the include inflated from
   * open_include_header, and slot 2 is container_layout.
   */
  public static final ViewDataBinding.oO0O00O_2 INCLUDES = new ViewDataBinding.oO0O00O_2(3);

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES.o0oOoO0o(0, new String[] {"open_include_header"}, new int[] {1}, new int[] {Layouts.open_include_header});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(Ids.container_layout, 2);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public HeaderLinearContainerBinding(o00oo0o0.o0OOO0oO.o00oo0OO bindingComponent,
      @NonNull View root) {
    // The count 3 must cover every slot index the casts use (0 to 2).
    this(bindingComponent, root, ViewDataBinding.o0oo000O(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private HeaderLinearContainerBinding(o00oo0o0.o0OOO0oO.o00oo0OO bindingComponent, View root,
      Object[] bindings) {
    // The 1 passed up is the local field count, and oo000O only accepts local field 0.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (HeaderViewModel) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(o00oo0o0.o0OOO0oO.ooO00o0o.o0oOoO0o.dataBinding, this);
    // Runs only after every view is stored, because it sets dirtyFlags to 0x2 and forwards to the
    // header.
    oo0o0000();
  }

  @Override
  public void oO0oOo() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    header.ooO0O0OO();
  }

  @Override
  public boolean oOO0OO00() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included header counts as pending here too.
    if (header.oOO0OO00()) {
        return true;
    }
    return false;
  }

  @Override
  public void oo0o0000() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    header.oo0o0000();
    ooOoO00O();
  }

  @Override
  public boolean oo000O(int localFieldId, Object variable, int bindingVariable) {
    if (localFieldId != 0) {
      return false;
    }
    HeaderViewModel changedHeader = (HeaderViewModel) variable;
    // Only binding variable 0 sets bit 0x1. Any other id is ignored and returns false.
    if (bindingVariable == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void oOooOO(@Nullable o00oo0o0.O000000O.ooO00o0o lifecycleOwner) {
    // Forwards the lifecycle owner so the included header uses the same one.
    super.oOooOO(lifecycleOwner);
    header.oOooOO(lifecycleOwner);
  }
  // dirty flag
  public long dirtyFlags = -1L;
}
