/*
 * Binds a content item layout whose root is a ConstraintLayout holding an image, a detail
 * LinearLayout and two text views, none of which get binding expressions. The constructor maps the
 * view tree once, passes the found views to ItemBindingBase, registers itself on the root and
 * marks itself dirty. After that, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear dirtyFlags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ContentBindingImpl extends ItemBindingBase {

    /**
     * Sends each listed view id to a slot in the array that mapBindings fills. Slot 0 is taken by
     * the root layout, so the highest slot, 4, needs an array of five.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(app.core.ui.R.id.content_iv, 1);
        viewIdMap.put(app.core.ui.R.id.content_detail_layout, 2);
        viewIdMap.put(app.core.ui.R.id.content_detail_name_tv, 3);
        viewIdMap.put(app.core.ui.R.id.content_detail_desc_tv, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Any nonzero value means a rebind is pending. The initial -1 is replaced by 0x1 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public ContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the ItemBindingBase constructor's parameter order. For
        // example, slot 4 (content_detail_desc_tv) goes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0, no observable is registered, so every change notification
        // returns false and triggers no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
