/*
 * Keeps six views of a card laid out in a ConstraintLayout: a root layout, two images and three
 * text views. A subclass locates them and hands them to the constructor, which stores each in a
 * final field.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView arrowView;

    public ConstraintCardBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView iconView
            , ImageView arrowView
            , TextView titleText
            , TextView subtitleText
            , TextView valueText
    ) {
        // ViewDataBinding is set up first with the component, root and local field count. The
        // views are stored only after that, in parameter order rather than field order.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
