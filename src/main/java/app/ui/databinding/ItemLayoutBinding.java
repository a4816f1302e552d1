/*
 * Holds the views of an item layout (title and description texts, done and icon images, a content
 * ConstraintLayout) for subclasses that bind them.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView descText;
    public final ImageView doneImage;
    public final ImageView iconImage;
    public final ConstraintLayout contentLayout;

    /**
     * The parameter order differs from the field order. Subclasses must pass views in this
     * parameter order.
     */
    public ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText, TextView descText, ImageView doneImage, ImageView iconImage
        , ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.descText = descText;
        this.doneImage = doneImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
    }

}
