/*
 * Binds a layout that consists of a single LinearLayout root. The constructor collects that view
 * with mapBindings, tags the root with this binding and invalidates; executeBindings only resets
 * the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class LinearLayoutBinding extends BaseBinding {

    public final LinearLayout rootLayout;

    /**
     * -1 at start, 1 after invalidateAll and 0 after executeBindings; it is read and written under
     * the instance lock.
     */
    public long dirtyFlags = -1L;

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A slot count of 1 with no id map gives just the root, at index 0.
        this.rootLayout = (LinearLayout)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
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
        return false;
    }
}
