/*
 * Holds the four views of a list row (title and subtitle texts, icon and arrow images) for
 * subclasses.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListRowBindingBase extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView arrowImage;
    public final TextView subtitleText;
    public final ImageView iconImage;

    /**
     * The parameter order differs from the field order. Callers must pass views in this parameter
     * order.
     */
    public ListRowBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView titleText, ImageView iconImage, TextView subtitleText, ImageView arrowImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
    }

}
