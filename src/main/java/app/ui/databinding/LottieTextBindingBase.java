/*
 * Declares an abstract binding for a layout with an included header, a Lottie animation and title
 * and subtitle text views. When present, the header binding is registered as a contained child of
 * this one.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding2.HeaderViewModel;

public abstract class LottieTextBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final HeaderViewModel headerBinding;

    public LottieTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderViewModel headerBinding, LottieAnimationView lottieView, TextView titleView
        , TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Registering the header as a contained binding routes its rebind requests through this
        // binding; a null header is simply not registered.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.lottieView = lottieView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
