/*
 * Concrete binding for the withdraw cash dialog layout that finds its views once through
 * mapBindings and passes them to DialogWithdrawCashBinding. A dirty flag guarded by the instance
 * lock marks pending rebinds; since no expressions are evaluated, executeBindings just clears it
 * and field changes are ignored.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.lib.common.shared.databinding.DialogWithdrawCashBinding;

public class WithdrawCashDialogBinding extends DialogWithdrawCashBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 of the mapped array is the root, so the ids here take slots 1 through 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.module.cash.withdraw.R.id.dialog_withdraw_cash_root, 1);
    sViewsWithIds.put(app.module.cash.withdraw.R.id.dialog_withdraw_cash_content_tv, 2);
    sViewsWithIds.put(app.module.cash.withdraw.R.id.dialog_withdraw_cash_tip_tv, 3);
    sViewsWithIds.put(app.module.cash.withdraw.R.id.dialog_withdraw_cash_progress_layout, 4);
    sViewsWithIds.put(app.module.cash.withdraw.R.id.dialog_withdraw_cash_btn, 5);
    sViewsWithIds.put(app.module.cash.withdraw.R.id.dialog_close_iv, 6);
  }

  /**
   * All bits set means pending from creation until invalidateAll replaces the value with 1.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public WithdrawCashDialogBinding(DataBindingComponent bindingComponent, View root) {
    // The 7 is the root plus six ids; it must match the highest slot plus one or later indexing
    // goes out of bounds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Views are looked up once and handed out by their index in sViewsWithIds
  private WithdrawCashDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes are ordered by the parent constructor's parameters, so a slot change in
    // sViewsWithIds must be mirrored here.
    super(bindingComponent, root, 0, (AppCompatImageButton) bindings[6], (AppCompatButton) bindings[5], (AppCompatTextView) bindings[2], (CashProgressLayout) bindings[4], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the binding on the root view so data binding can retrieve it from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty flag and requests the initial rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending, including -1 before the constructor finishes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Cleared under the lock that invalidateAll and hasPendingBindings also take.
        mDirtyFlags = 0;
    }
  }
}
