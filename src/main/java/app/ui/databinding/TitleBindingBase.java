/*
 * Holds a content FrameLayout and a title TextView for subclasses that bind them.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {

    public final FrameLayout contentLayout;
    public final TextView titleText;

    /**
     * Views are stored exactly as passed. Subclasses supply them in this parameter order.
     */
    public TitleBindingBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout contentLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

}
