/*
 * Holds an animation view, a title, a content FrameLayout and an included header binding. The
 * included binding is registered as a child so the data binding library rebinds it along with this
 * one.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding2.HeaderViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OpenHeaderBindingBase extends ViewDataBinding {

    public final FrameLayout contentLayout;
    public final TextView titleText;
    public final HeaderViewModel includeHeader;
    public final LottieAnimationView lottieView;

    /**
     * Same views as OpenBindingBase2 but with a different parameter order, so callers must follow
     * this one.
     */
    public OpenHeaderBindingBase(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView lottieView, HeaderViewModel includeHeader, FrameLayout contentLayout
        , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
        this.includeHeader = includeHeader;
        if (includeHeader != null) {
            setContainedBinding(includeHeader);
        }
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

}
