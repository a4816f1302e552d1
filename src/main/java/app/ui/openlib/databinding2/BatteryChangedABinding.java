package app.ui.openlib.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.open.R;

/**
 * Binding of layout open_layout_battery_changed_a. No code reads a view of it, so it binds only the root.
 */
public class BatteryChangedABinding extends ViewDataBinding {

    private long dirtyFlags = -1L;

    public BatteryChangedABinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ((View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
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

    public static BatteryChangedABinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BatteryChangedABinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_layout_battery_changed_a, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
