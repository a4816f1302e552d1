package app.ui.openlib.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.open.R;

/**
 * Binding with no variables for open_dialog_ad: the ad container, the close button area, the
 * loading bar and the area around the ad.
 */
public class DialogAdBinding extends app.ui.databinding2.DialogAdBinding {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    public DialogAdBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private DialogAdBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (FrameLayout) objs[1], (FrameLayout) objs[2], (ProgressBar) objs[3], (View) objs[4]);
        ((View) objs[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.adLayout, 1);
        viewIdMap.put(R.id.close_container, 2);
        viewIdMap.put(R.id.loading_bar, 3);
        viewIdMap.put(R.id.divider, 4);
    }
}
