/*
 * Binds a layout whose root is the RecyclerView, with no binding expressions. The constructor maps
 * that one view, passes it to RecyclerBindingBase, registers the binding on the root and marks it
 * dirty. The remaining methods only track dirtyFlags.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class RecyclerBindingImpl extends RecyclerBindingBase {

    public long dirtyFlags = -1L;
    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With one slot and no id map, mapBindings puts the root in slot 0, which is cast to
        // RecyclerView.
        super(bindingComponent, root, 0
            , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (localFieldCount 0), change notifications always return false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        // With nothing to evaluate, binding only clears the pending flags.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
