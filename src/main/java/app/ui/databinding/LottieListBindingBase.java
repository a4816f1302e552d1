/*
 * Declares an abstract binding for a layout with an included header, a Lottie animation, title and
 * subtitle text views and a RecyclerView. The header binding is attached as a contained binding,
 * so its rebinds run as part of this binding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding2.HeaderViewModel;

public abstract class LottieListBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LottieAnimationView lottieView;
    /**
     * Binding object of the included header layout.
     */
    @NonNull
    public final HeaderViewModel headerBinding;

    public LottieListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderViewModel headerBinding, TextView titleView, LottieAnimationView lottieView
        , RecyclerView recyclerView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // setContainedBinding makes this binding the header's parent, so the header's rebind
        // requests are routed through this binding; the null check lets the constructor run
        // without a header.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.titleView = titleView;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
    }
}
