/*
 * Binds a task screen that includes a header layout and holds a Lottie animation, a task
 * FrameLayout and a task name text. The constructor resolves the include and two sparse ids into
 * five slots, passes them to the superclass and keeps the root ConstraintLayout. It then registers
 * itself on the root and calls invalidateAll. The header binding is observed as local field 0: a
 * whole-header change sets dirty bit 1. invalidateAll, setLifecycleOwner, hasPendingBindings and
 * executeBindings all forward to the header, so the two bindings invalidate, report pending work
 * and rebind together.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.R;
import app.ui.databinding2.HeaderViewModel;

public class OpenTaskBindingImpl extends OpenHeaderBindingBase {
    /**
     * Describes the header include: within the view at slot 0, the open_include_header layout is
     * bound and its binding placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the animation, the task container and the task name text to slots 2, 3 and 4.
     */
    public static final SparseIntArray SPARSE_VIEWS;
    /**
     * Pending-change bits; bit 1 marks a header change, and invalidateAll sets 2.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"open_include_header"}, new int[]{1}, new int[]{app.open.R.layout.open_include_header});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.anim_lottie, 2);
        SPARSE_VIEWS.put(R.id.task_layout, 3);
        SPARSE_VIEWS.put(R.id.task_name_tv, 4);
    }
    public OpenTaskBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots hold the root (0), the header binding (1) and the three sparse views (2 to
        // 4).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, SPARSE_VIEWS));
    }
    private OpenTaskBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 1 gives ViewDataBinding one observed field, id 0, which
        // onFieldChange treats as the header.
        super(bindingComponent, view, 1
            , (LottieAnimationView) bindings[2]
            , (HeaderViewModel) bindings[1]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared first, then executeBindingsOn runs the header's pending bindings
        // as part of this pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.includeHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are 0.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderViewModel ViewBinding, int fieldId) {
        // field id 0 stands for a change of the whole header
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes against the same lifecycle as this
        // binding.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        // Invalidating the header as well makes the next pass rebind both layouts, not only this
        // one.
        includeHeader.invalidateAll();
        requestRebind();
    }

}
