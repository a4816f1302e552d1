package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.scenes.ui.R;

/**
 * Binding with no variables for scenes_fragment_network_check_detail: the detail list.
 */
public class FragmentNetworkCheckDetailBinding extends ListBindingBase {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    public FragmentNetworkCheckDetailBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIdMap));
    }

    private FragmentNetworkCheckDetailBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (RecyclerView) objs[1]);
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
        viewIdMap.put(R.id.detail_recycler, 1);
    }
}
