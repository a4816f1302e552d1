/*
 * Binds a layout holding a title text view and a RecyclerView under a LinearLayout root:
 * mapBindings fills a three-slot array, slots 1 and 2 go to the RecyclerTextBinding constructor,
 * and slot 0 is kept here as rootLayout. The binding has no expressions, so its dirty flag only
 * records whether a requested rebind has yet run.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.R;
import androidx.databinding.DataBindingComponent;

public class CornucopiaTodayBinding extends RecyclerTextBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cornucopiaTodayMoneyTitle, 1);
        VIEWS_WITH_IDS.put(R.id.task_recv, 2);
    }
    public final android.widget.LinearLayout rootLayout;

    public CornucopiaTodayBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two IDs from VIEWS_WITH_IDS at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }
    // bindings[0] is the layout root, the other slots follow VIEWS_WITH_IDS
    private CornucopiaTodayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under the data-binding tag on the root lets
        // DataBindingUtil.getBinding(root) return this instance later.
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
