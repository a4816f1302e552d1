/*
 * Binds a redpack dialog layout: mapBindings collects the root and six ID'd views into a
 * seven-slot array, and the private constructor passes six of them to the ConstraintCardBinding
 * constructor and keeps the root ConstraintLayout as clFreshmanLayout. After registering itself on
 * the root it marks itself dirty; with no expressions to evaluate, the later executeBindings only
 * resets the flag.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.R;
import androidx.databinding.DataBindingComponent;

public class FreshmanRedpackBinding extends ConstraintCardBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cl_freshman_layout, 1);
        VIEWS_WITH_IDS.put(R.id.tv_freshman_redpack_title, 2);
        VIEWS_WITH_IDS.put(R.id.tv_freshman_redpack_num, 3);
        VIEWS_WITH_IDS.put(R.id.tv_freshman_redpack_unit, 4);
        VIEWS_WITH_IDS.put(R.id.iv_freshman_redpack_open, 5);
        VIEWS_WITH_IDS.put(R.id.iv_close, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout clFreshmanLayout;

    public FreshmanRedpackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }
    // bindings[0] is the layout root, the other slots follow VIEWS_WITH_IDS
    private FreshmanRedpackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slots 1, 6, 5, 3,
        // 2, 4, so the close image (slot 6) comes second and the open image (slot 5) third.
        // Reordering these casts would put views into the wrong parent fields, and swapping an
        // ImageView slot with a TextView slot would throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.clFreshmanLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clFreshmanLayout.setTag(null);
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
