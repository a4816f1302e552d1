/*
 * Abstract binding for a permission list row. It keeps an icon and two text views, plus a
 * PermissionDescriptor field that concrete bindings fill through setPermissionItem.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.open.R;
import app.welcome.permission.PermissionDescriptor;

public abstract class PermissionItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView titleText;
    public final TextView descText;
    /**
     * Not assigned in this class; only a subclass's setPermissionItem can set it.
     */
    public PermissionDescriptor permissionItem;

    public PermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView titleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.descText = descText;
    }

    public static PermissionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates open__item_permissions with the default component. The result is cast to this
        // type, so that layout must produce a PermissionItemBinding subclass.
        return (PermissionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open__item_permissions, root, attachToRoot, component);
    }

    /**
     * Concrete bindings store the descriptor here and schedule a rebind so the row's views reflect
     * it.
     */
    public abstract void setPermissionItem(PermissionDescriptor permissionItem);
}
