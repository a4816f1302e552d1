/*
 * Declares an abstract binding that exposes a single title TextView from its layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    /**
     * The title view comes from the subclass's view mapping.
     */
    public TextOnlyBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
