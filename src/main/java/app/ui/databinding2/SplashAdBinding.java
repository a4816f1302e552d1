/*
 * Abstract binding for the splash ad layout. It holds a splash image view and an ad container, and
 * inflate creates the concrete binding using the default component.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.open.R;

public abstract class SplashAdBinding extends ViewDataBinding {
    public final AppCompatImageView splashImage;
    public final FrameLayout adContainer;

    public SplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView splashImage, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImage = splashImage;
        this.adContainer = adContainer;
    }

    public static SplashAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The inflated view joins root only when attachToRoot is true; otherwise root merely
        // shapes the layout parameters.
        return (SplashAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open__layout_splash_ad, root, attachToRoot, component);
    }

}
