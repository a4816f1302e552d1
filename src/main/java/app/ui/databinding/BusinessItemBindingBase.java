package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.scenes.ui.R;

/**
 * Base binding for scenes_item_menu_business: action button, status, icon, the root layout and the
 * name of a business row.
 */
public abstract class BusinessItemBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public final TextView statusText;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;

    public BusinessItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView statusText, ImageView iconImage, ConstraintLayout rootLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    /**
     * Inflates scenes_item_menu_business with the shared default component.
     */
    public static BusinessItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BusinessItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.scenes_item_menu_business, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
