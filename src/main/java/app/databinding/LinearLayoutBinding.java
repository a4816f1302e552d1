package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import o00oo0o0.o0OOO0oO.o00oo0OO;

public class LinearLayoutBinding extends BaseBinding {

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public LinearLayoutBinding(o00oo0OO bindingComponent, View root) {
        // Unlike the other bindings, the super call gets no views; the root is looked up
        // afterwards.
        super(bindingComponent, root, 0);
        // Count 1 and no id map: only slot 0, the root, which must be a LinearLayout.
        this.rootLayout = (LinearLayout)ViewDataBinding.o0oo000O(bindingComponent, root, 1, null, null)[0];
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
