/*
 * Holds the views of a layout with an animation view, a title, a content FrameLayout and an
 * included header binding. The constructor registers that included binding as a child of this one,
 * so it is rebound with the parent.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding2.HeaderViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OpenBindingBase2 extends ViewDataBinding {

    public final HeaderViewModel includeHeader;
    public final FrameLayout contentLayout;
    public final TextView titleText;
    public final LottieAnimationView lottieView;

    public OpenBindingBase2(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView lottieView, TextView titleText, HeaderViewModel includeHeader
        , FrameLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.titleText = titleText;
        this.includeHeader = includeHeader;
        // The include may be absent. It is registered only when present, so with null the field
        // stays null and nothing is registered.
        if (includeHeader != null) {
            setContainedBinding(includeHeader);
        }
        this.contentLayout = contentLayout;
    }

}
