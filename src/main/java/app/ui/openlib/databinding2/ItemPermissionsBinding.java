package app.ui.openlib.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding2.PermissionItemBinding;
import app.welcome.permission.PermissionDescriptor;

/**
 * Binding of open__item_permissions: the permission's icon, name and description.
 */
public class ItemPermissionsBinding extends PermissionItemBinding {
    public long pendingFlags = -1L;

    public ItemPermissionsBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Slot 0 is the root; 1 to 3 are the bound icon, name and description.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private ItemPermissionsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (ImageView) objs[1], (TextView) objs[2], (TextView) objs[3]);
        ((View) objs[0]).setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPermissionItem(PermissionDescriptor permissionItem) {
        this.permissionItem = permissionItem;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        PermissionDescriptor item = this.permissionItem;
        if (item != null) {
            this.icon.setImageResource(item.iconRes);
            this.titleText.setText(item.name);
            this.descText.setText(item.description);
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
}
