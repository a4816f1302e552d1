/*
 * Binds a layout whose views are collected in one mapBindings pass: slot 0 is the root layout, and
 * the id-mapped slots 1 and 2 go up to the SplashBinding layout and image fields. The constructor
 * tags the root with this binding and calls invalidateAll, which sets dirtyFlags and requests a
 * rebind. There are no variables or observed fields, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import androidx.databinding.DataBindingComponent;

public class BottomLayoutBinding extends SplashBinding {

    /**
     * Maps view ids to slot indexes in the array returned by mapBindings; filled once in the
     * static block.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout bottomLayout;

    /**
     * Starts at -1; invalidateAll sets 1 and executeBindings clears it to 0, always under the instance lock.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.bottom_layout, 1);
        viewIdMap.put(R.id.v_interval_line1, 2);
    }

    public BottomLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // The views are looked up once and handed on to the super constructor
    private BottomLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (ImageView)bindings[2]);
        this.bottomLayout = (ConstraintLayout)bindings[0];
        // Drops the view tag once the view has been collected.
        this.bottomLayout.setTag(null);
        // Stores this binding on the root view so ViewDataBinding can find it from the view later.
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
            // True from construction until executeBindings runs, because both -1 and 1 count as
            // pending.
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // requestRebind is called after the lock is released.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int var1, Object var2, int var3) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
