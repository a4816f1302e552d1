/*
 * Binds a layout made of one ConstraintLayout root, which mapBindings returns at index 0 and
 * ConstraintBinding keeps as rootLayout. The constructor tags the root and invalidates, and
 * executeBindings only resets the flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class TabComponentBinding extends ConstraintBinding {

    /**
     * Starts at -1; invalidateAll sets 1, executeBindings clears it to 0, always under the instance lock.
     */
    public long dirtyFlags = -1L;

    public TabComponentBinding(DataBindingComponent bindingComponent, View root) {
        // The lookup happens inside the super call because rootLayout is final in the parent and
        // is assigned there.
        super(bindingComponent, root, 0, (ConstraintLayout)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int var1, Object var2, int var3) {
        // No observed fields exist, so nothing here ever triggers a rebind.
        return false;
    }
}
