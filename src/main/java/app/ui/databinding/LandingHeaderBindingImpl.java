/*
 * Binds a landing header layout with no binding expressions. The constructor maps the root
 * ConstraintLayout and four child views, passes all five to AdHost in that class's parameter
 * order, clears the tag on the inherited data field, registers on the root and marks itself dirty.
 * invalidateAll, hasPendingBindings and executeBindings then only set, test and clear dirtyFlags
 * under the binding's lock.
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

public class LandingHeaderBindingImpl extends AdHost {

    /**
     * Header image, detail layout, name text and description text go to slots 1 to 4. Slot 0 is
     * the root, hence five slots in mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(app.core.ui.R.id.landing_header_iv, 1);
        viewIdMap.put(app.core.ui.R.id.landing_header_detail_layout, 2);
        viewIdMap.put(app.core.ui.R.id.landing_header_detail_name_tv, 3);
        viewIdMap.put(app.core.ui.R.id.landing_header_detail_desc_tv, 4);
    }

    public long dirtyFlags = -1L;
    public LandingHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private LandingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the sibling bindings, the root ConstraintLayout in slot 0 is passed into the
        // superclass instead of being kept in a field here.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // data is a field inherited from AdHost. Its tag is cleared after mapping, in the same way
        // other bindings clear their root's tag.
        this.data.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable can report a change and the switch always returns
        // false.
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
