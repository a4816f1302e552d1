package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ResIds;
import o00oo0o0.o0OOO0oO.o00oo0OO;

/**
 * Binding for a LinearLayout root holding a title text and a RecyclerView. There are no variables.
 */
public class CornucopiaTodayBinding extends RecyclerTextBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ResIds.cornucopiaTodayMoneyTitle, 1);
        // Slots must stay below the 3 passed to mapBindings.
        VIEWS_WITH_IDS.put(ResIds.task_recv, 2);
    }
    public final android.widget.LinearLayout rootLayout;

    public CornucopiaTodayBinding(o00oo0OO bindingComponent, View root) {
        // 3 slots: the root at 0, the title at 1, the list at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }
    // bindings[0] is the layout root, the other slots follow VIEWS_WITH_IDS
    private CornucopiaTodayBinding(o00oo0OO bindingComponent, View root, Object[] bindings) {
        // Arguments go text first, then list. That is the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only read by mapBindings, so it is cleared once mapped.
        this.rootLayout.setTag(null);
        root.setTag(o00oo0o0.o0OOO0oO.ooO00o0o.o0oOoO0o.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It is cleared by executeBindings.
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
