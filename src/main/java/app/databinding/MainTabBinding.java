package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import o00oo0o0.o0OOO0oO.o00oo0OO;

public class MainTabBinding extends MainBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout mainRoot;

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.main_viewpager, 1);
        viewIdMap.put(R.id.main_divider, 2);
        viewIdMap.put(R.id.main_bottom_layout, 3);
    }

    public MainTabBinding(o00oo0OO bindingComponent, View root) {
        // Slot 0 is the root and slots 1 to 3 hold the ids in viewIdMap, so the count 4 must grow
        // with the map.
        this(bindingComponent, root, ViewDataBinding.o0oo000O(bindingComponent, root, 4, null, viewIdMap));
    }

    // The views are looked up once and handed on to the super constructor
    private MainTabBinding(o00oo0OO bindingComponent, View root, Object[] bindings) {
        // The casts must match the views behind each id: slot 3 (main_bottom_layout) becomes the
        // TabLayout, slot 2 the FrameLayout, slot 1 the ViewPager.
        super(bindingComponent, root, 0, (TabLayout)bindings[3], (FrameLayout)bindings[2], (ViewPager)bindings[1]);
        this.mainRoot = (ConstraintLayout)bindings[0];
        this.mainRoot.setTag(null);
        root.setTag(o00oo0o0.o0OOO0oO.ooO00o0o.o0oOoO0o.dataBinding, this);
        // Runs last, after every field and tag is set.
        this.oo0o0000();
    }

    @Override
    public void oO0oOo() {
        synchronized(this) {
            // dirtyFlags starts at -1, oo0o0000 sets it to 1 and this clears it to 0; all access
            // holds the instance lock.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean oOO0OO00() {
        synchronized(this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void oo0o0000() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.ooOoO00O();
    }

    @Override
    public boolean oo000O(int var1, Object var2, int var3) {
        return false;
    }
}
