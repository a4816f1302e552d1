/*
 * Holds the views of a warning layout (icon, action button, message and name texts) for subclasses
 * that bind them.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WarningBindingBase extends ViewDataBinding {

    public final ImageView iconImage;
    public final Button actionButton;
    public final TextView messageText;
    public final TextView nameText;

    /**
     * The parameter order differs from the field order, so callers must pass views in this order.
     */
    public WarningBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button actionButton, TextView nameText, ImageView iconImage, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.messageText = messageText;
    }

}
