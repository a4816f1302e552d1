/*
 * Declares an abstract binding that exposes one FrameLayout from its layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The FrameLayout is supplied by the subclass after mapping the layout's views.
     */
    public FrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
