package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the animation view reference. A subclass resolves it and passes it in.
 */
public abstract class LottieAnimBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    /**
     * count is passed to ViewDataBinding unchanged.
     */
    public LottieAnimBinding(Object component, View root, int count
        , com.airbnb.lottie.LottieAnimationView animationView
        ) {
        super(component, root, count);

        this.animationView = animationView;
    }
}
