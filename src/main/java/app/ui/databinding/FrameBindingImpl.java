/*
 * Binds a layout whose only bound view is a FrameLayout and which has no bound expressions. The
 * constructor maps one view slot, clears its tag, registers the binding on the root and calls
 * invalidateAll. executeBindings only clears the dirty bits, so each rebind does no view work.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends FrameBindingBase {
    /**
     * Pending-change bits; -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public FrameBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One slot is enough because the FrameLayout at index 0 is the only bound view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                );
        // Removes the binding tag from the FrameLayout once it has been mapped.
        this.frameLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No bound values exist, so clearing the flags is the whole binding pass and makes
        // hasPendingBindings return false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }
}
