package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hotspot.scenes.databinding.ScenesLayoutApShareBinding;
import app.scenes.ui.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding with no variables for scenes_layout_ap_share; every view is found by id.
 */
public class LayoutApShareBinding extends ScenesLayoutApShareBinding {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    public LayoutApShareBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
    }

    private LayoutApShareBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (LottieAnimationView) objs[1], (RecyclerView) objs[2], (Toolbar) objs[3]);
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
        viewIdMap.put(R.id.ap_share_anim, 1);
        viewIdMap.put(R.id.ap_share_recycler, 2);
        viewIdMap.put(R.id.ap_share_title_bar, 3);
    }
}
