/*
 * Declares an abstract binding that exposes a LinearLayout container, title and subtitle text
 * views and an icon ImageView.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;

    /**
     * Arguments arrive in a different order from the field declarations; each is assigned by name,
     * so only the parameter order matters to subclasses.
     */
    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, LinearLayout container, TextView subtitleView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }
}
