package com.tz.gg.kits.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * Binding of layout kits_item_tab, one bottom tab: its icon, its text, the dot badge and the number
 * badge.
 */
public class KitsItemTabBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.item_tab_iv, 1);
        viewIdMap.put(R.id.item_tab_tv, 2);
        viewIdMap.put(R.id.item_tab_badge_view, 3);
        viewIdMap.put(R.id.item_tab_badge_tv, 4);
    }

    public final ImageView itemTabIv;

    public final TextView itemTabTv;

    public final View itemTabBadgeView;

    public final TextView itemTabBadgeTv;

    private long dirtyFlags = -1L;

    public KitsItemTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private KitsItemTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemTabIv = (ImageView) bindings[1];
        this.itemTabTv = (TextView) bindings[2];
        this.itemTabBadgeView = (View) bindings[3];
        this.itemTabBadgeTv = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
