/*
 * Binds a layout whose root ConstraintLayout contains an included header layout plus header and
 * content FrameLayouts. The included header's binding is created by mapBindings through
 * includedLayouts and then driven by this binding. A header change sets bit 0x1, and invalidateAll
 * sets 0x2 and invalidates the header too. hasPendingBindings checks both bindings,
 * executeBindings clears the flags and then binds the header, and setLifecycleOwner is forwarded
 * to it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.databinding2.HeaderViewModel;
import androidx.databinding.DataBindingComponent;

public class OpenLayoutBindingImpl extends OpenLayoutBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // Sized for the four binding slots. setIncludes says the view in slot 0 contains the
        // include "open_include_header", whose binding goes in slot 1 and is inflated from the
        // open_include_header layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"open_include_header"}, new int[] {1}, new int[] {app.core.ui.R.layout.open_include_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(app.core.ui.R.id.header_layout, 2);
        viewIdMap.put(app.core.ui.R.id.content_layout, 3);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public OpenLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private OpenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observed-field id 0, which onFieldChange routes to the
        // included header.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (HeaderViewModel) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((HeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty and returns true so a rebind is requested. Any other
     * property id from the header returns false and is ignored.
     */
    private boolean onChangeIncludeHeader(HeaderViewModel Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind also refreshes the included layout.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding as well.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass as this one.
        executeBindingsOn(includeHeader);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, LiveData used in the included header would not observe the same lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }
}
