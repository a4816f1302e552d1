/*
 * Expression-free binding for a layout whose one mapped view is a FrameLayout handed to
 * OpenFragmentCleanBinding. Construction ends with invalidateAll, which sets flag 1 and requests a
 * rebind. The later binding pass has nothing to write and just resets the flag.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.open.lib.databinding.OpenFragmentCleanBinding;

public class AdFrameBinding extends OpenFragmentCleanBinding {
    public long pendingFlags = -1L;

    public AdFrameBinding(androidx.databinding.DataBindingComponent component, View root) {
        super(component, root, 0, (FrameLayout) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only between invalidateAll and the binding pass that zeroes the flag.
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
