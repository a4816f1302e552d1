package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import o00oo0o0.o0OOO0oO.o00oo0OO;

public class TabComponentBinding extends ConstraintBinding {

    /**
     * Starts at -1; oo0o0000 sets 1, oO0oOo clears it to 0, always under the instance lock.
     */
    public long dirtyFlags = -1L;

    public TabComponentBinding(o00oo0OO bindingComponent, View root) {
        // A count of 1 with no id map looks up only slot 0, the root, which must be a
        // ConstraintLayout.
        super(bindingComponent, root, 0, (ConstraintLayout)ViewDataBinding.o0oo000O(bindingComponent, root, 1, null, null)[0]);
        this.rootLayout.setTag(null);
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
