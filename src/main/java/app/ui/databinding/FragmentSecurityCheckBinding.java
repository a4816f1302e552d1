package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.scenes.ui.R;
import app.securitycheck.ui.SecurityCheckBinding;
import app.ui.databinding2.HeaderViewModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding with no variables for scenes_fragment_security_check; the header is included, the other
 * views are found by id.
 */
public class FragmentSecurityCheckBinding extends SecurityCheckBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    static {
        // Slot 0 is the root; the header included at slot 1 is bound by its own layout's mapper.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"open_include_header"}, new int[] {1}, new int[] {R.layout.open_include_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.security_check_lottie, 2);
        viewIdMap.put(R.id.security_check_percent_tv, 3);
        viewIdMap.put(R.id.security_check_count_tv, 4);
    }

    public FragmentSecurityCheckBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, viewIdMap));
    }

    private FragmentSecurityCheckBinding(DataBindingComponent component, View root, Object[] objs) {
        // Local field 0 is the included header.
        super(component, root, 1, (HeaderViewModel) objs[1], (LottieAnimationView) objs[2], (TextView) objs[3], (TextView) objs[4]);
        ((View) objs[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return headerLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }
}
