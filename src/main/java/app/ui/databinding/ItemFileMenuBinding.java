package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.ui.R;

/**
 * Binding with no variables for scenes_item_file_menu: title, icon, description and arrow of a row.
 */
public class ItemFileMenuBinding extends ListRowBindingBase {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    public ItemFileMenuBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private ItemFileMenuBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (TextView) objs[1], (ImageView) objs[2], (TextView) objs[3], (ImageView) objs[4]);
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
        viewIdMap.put(R.id.item_title_iv, 1);
        viewIdMap.put(R.id.item_icon_iv, 2);
        viewIdMap.put(R.id.item_desc_iv, 3);
        viewIdMap.put(R.id.item_arrow_iv, 4);
    }
}
