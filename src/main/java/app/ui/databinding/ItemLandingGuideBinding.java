package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.ui.R;

/**
 * Binding with no variables for scenes_item_landing_guide: button, name, icon and description of a
 * guide row.
 */
public class ItemLandingGuideBinding extends WarningBindingBase {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    public ItemLandingGuideBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private ItemLandingGuideBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (Button) objs[1], (TextView) objs[2], (ImageView) objs[3], (TextView) objs[4]);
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
        viewIdMap.put(R.id.item_btn, 1);
        viewIdMap.put(R.id.item_name_tv, 2);
        viewIdMap.put(R.id.item_iv, 3);
        viewIdMap.put(R.id.item_desc_tv, 4);
    }
}
