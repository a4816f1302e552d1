/*
 * Binds the views of an ad layout: the public constructor has mapBindings gather the root and one
 * ID'd child into a two-slot array, and the private constructor passes both to the AdBindingBase
 * constructor, clears the inherited rootLayout's tag and registers this binding on the root view.
 * No view is updated from data, so invalidateAll only sets one dirty bit and requests a rebind,
 * and executeBindings just clears that bit.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.R;
import androidx.databinding.DataBindingComponent;

public class AdContainerBinding extends AdBindingBase  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.mrhtq_adLayout, 1);
    }

    public AdContainerBinding(DataBindingComponent bindingComponent, View root) {
        // The size 2 is slot 0 for the root plus the one slot that VIEWS_WITH_IDS assigns.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }
    // bindings[0] is the layout root, the other slots follow VIEWS_WITH_IDS
    private AdContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vellafen.baselib.view.layout.AdContainerFrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
