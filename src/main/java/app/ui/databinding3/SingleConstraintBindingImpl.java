/*
 * Binds a layout whose only mapped view is its ConstraintLayout root. With no id map and no
 * variables, the constructor tags the root, and the remaining methods only track a dirty flag.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleConstraintBindingImpl extends SingleConstraintBinding {
    public long dirtyFlags = -1;

    public SingleConstraintBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot and a null id map mean mapBindings fills only slot 0, the root, which the
        // parent stores as rootLayout.
        super(bindingComponent, view,0, (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, view,1, null, null)[0]);
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variable, @Nullable Object value, int bindingId) {
        // Returns false because the binding observes no fields.
        return false;
    }
}
