/*
 * Binds a main screen layout through four mapBindings slots: the root ConstraintLayout at 0 and
 * three id-mapped views, with the pager at 1, the divider at 2 and the tab bar at 3, which
 * MainBinding stores. The constructor tags the root with this binding and calls invalidateAll.
 * Because no variables exist, executeBindings just resets dirtyFlags and onFieldChange never asks
 * for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import androidx.databinding.DataBindingComponent;

public class MainTabBinding extends MainBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout mainRoot;

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.main_viewpager, 1);
        viewIdMap.put(R.id.main_divider, 2);
        // The bottom layout id lands in slot 3, which the constructor casts to TabLayout.
        viewIdMap.put(R.id.main_bottom_layout, 3);
    }

    public MainTabBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // The views are looked up once and handed on to the super constructor
    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainBinding's parameter order (tab bar, divider, pager), not the slot
        // numbers.
        super(bindingComponent, root, 0, (TabLayout)bindings[3], (FrameLayout)bindings[2], (ViewPager)bindings[1]);
        this.mainRoot = (ConstraintLayout)bindings[0];
        this.mainRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1, invalidateAll sets it to 1 and this clears it to 0; all access
            // holds the instance lock.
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

        // requestRebind is called after the lock is released.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int var1, Object var2, int var3) {
        return false;
    }
}
