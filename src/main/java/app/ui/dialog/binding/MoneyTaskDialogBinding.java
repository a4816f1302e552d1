/*
 * Concrete binding for the money task dialog layout: mapBindings finds the views once, they are
 * handed to the DialogMoneyTaskBinding parent, and a synchronized dirty flag records whether a
 * rebind is pending. No expressions are evaluated, so executeBindings only clears the flag and
 * field changes are never reported.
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

import app.lib.core.common.databinding.DialogMoneyTaskBinding;

public class MoneyTaskDialogBinding extends DialogMoneyTaskBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
    // these ids start at slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.module.cash.withdraw.R.id.dialog_money_task_root, 1);
    sViewsWithIds.put(app.module.cash.withdraw.R.id.dialog_money_task_content_tv, 2);
    sViewsWithIds.put(app.module.cash.withdraw.R.id.dialog_money_task_await_tv, 3);
    sViewsWithIds.put(app.module.cash.withdraw.R.id.dialog_money_task_progress_layout, 4);
    sViewsWithIds.put(app.module.cash.withdraw.R.id.dialog_money_task_tip_tv, 5);
    sViewsWithIds.put(app.module.cash.withdraw.R.id.dialog_money_task_btn, 6);
    sViewsWithIds.put(app.module.cash.withdraw.R.id.dialog_close_iv, 7);
  }

  /**
   * Starts with all bits set so the binding counts as pending until the constructor's
   * invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public MoneyTaskDialogBinding(DataBindingComponent bindingComponent, View root) {
    // The 8 is the slot count, the root plus seven ids; it must grow if an id is added to
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Views are looked up once and handed out by their index in sViewsWithIds
  private MoneyTaskDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order, so each index must
    // match the slot registered for that view's id or the cast fails.
    super(bindingComponent, root, 0, (AppCompatImageButton) bindings[7], (AppCompatTextView) bindings[3], (AppCompatButton) bindings[6], (AppCompatTextView) bindings[2], (CashProgressLayout) bindings[4], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under the library's dataBinding tag so it can be looked up
    // from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first binding pass.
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
        // Any nonzero flag, including the initial -1, counts as pending work.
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
        // Clearing under the same lock that invalidateAll sets it with keeps hasPendingBindings
        // consistent across threads.
        mDirtyFlags = 0;
    }
  }
}
