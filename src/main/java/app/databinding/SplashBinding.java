/*
 * Abstract binding for the splash fragment layout that holds its container and image. Its static
 * inflate delegates to ViewDataBinding.inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import androidx.databinding.DataBindingUtil;

public abstract class SplashBinding extends ViewDataBinding {

    public final ConstraintLayout splashLayout;

    public final ImageView splashImage;

    public SplashBinding(Object component, View root, int localFieldCount, ConstraintLayout layout, ImageView imageView) {
        super(component, root, localFieldCount);
        this.splashLayout = layout;
        this.splashImage = imageView;
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        // The cast requires the layout's binding to be a SplashBinding; with attachToParent true,
        // the inflated view is added to group.
        return (SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_splash, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}
