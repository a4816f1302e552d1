package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import o00oo0o0.o0OOO0oO.o00oo0OO;

public class BottomLayoutBinding extends SplashBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout bottomLayout;

    /**
     * Starts at -1; oo0o0000 sets 1 and oO0oOo clears it to 0, always under the instance lock.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.bottom_layout, 1);
        viewIdMap.put(R.id.v_interval_line1, 2);
    }

    public BottomLayoutBinding(o00oo0OO bindingComponent, View root) {
        // Slot 0 is the root and slots 1 and 2 are the ids in viewIdMap, so the count 3 must grow
        // with the map.
        this(bindingComponent, root, ViewDataBinding.o0oo000O(bindingComponent, root, 3, null, viewIdMap));
    }

    // The views are looked up once and handed on to the super constructor
    private BottomLayoutBinding(o00oo0OO bindingComponent, View root, Object[] bindings) {
        // bottom_layout becomes splashLayout, and v_interval_line1 must be an ImageView, as it
        // becomes splashImage.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (ImageView)bindings[2]);
        this.bottomLayout = (ConstraintLayout)bindings[0];
        this.bottomLayout.setTag(null);
        root.setTag(o00oo0o0.o0OOO0oO.ooO00o0o.o0oOoO0o.dataBinding, this);
        this.oo0o0000();
    }

    @Override
    public void oO0oOo() {
        synchronized(this) {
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
