package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import com.mc.cpyr.mrhtq.ui.redpack.main.view.ATextSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * Binding of view_weather_tips_layout, the tips text switcher.
 */
public class TextSwitcherBindingImpl extends TextSwitcherBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

    }

    private long mDirtyFlags = -1;

    public TextSwitcherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private TextSwitcherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ATextSwitcher) bindings[0]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
