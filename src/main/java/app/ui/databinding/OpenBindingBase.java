/*
 * Declares an abstract binding for a layout with an included header, a Lottie animation, title and
 * subtitle text views and a FrameLayout. The header binding, when not null, is attached as a
 * contained binding, so its rebind requests go through this binding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding2.HeaderViewModel;

public abstract class OpenBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final HeaderViewModel headerBinding;
    @NonNull
    public final FrameLayout frameLayout;

    public OpenBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderViewModel headerBinding, LottieAnimationView lottieView
        , TextView titleView, TextView subtitleView, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Skipped when the header is null; otherwise the header's pending work is driven by this
        // binding's rebind.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.lottieView = lottieView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.frameLayout = frameLayout;
    }
}
