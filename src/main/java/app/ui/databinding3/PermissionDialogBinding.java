/*
 * Abstract binding for the permission dialog layout: five views are kept in public final fields,
 * and the static inflate creates the layout with the default binding component and returns it cast
 * to this type.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.R;
import androidx.databinding.DataBindingComponent;

public abstract class PermissionDialogBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final LinearLayout buttonContainer;
    public final TextView titleText;

    public final TextView messageText;
    public final TextView confirmText;

    public PermissionDialogBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , LinearLayout buttonContainer
        , TextView titleText
        , TextView messageText
        , TextView confirmText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.buttonContainer = buttonContainer;
        this.titleText = titleText;

        this.messageText = messageText;

        this.confirmText = confirmText;

    }

    /**
     * When attachToRoot is true the inflated view is added to root; when false, root only supplies
     * layout parameters and may be null. The cast throws ClassCastException if the layout's
     * binding does not extend this class.
     */
    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (PermissionDialogBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_permission_dialog, root, attachToRoot, bindingComponent);
    }

}
