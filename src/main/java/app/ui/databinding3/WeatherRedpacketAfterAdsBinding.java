package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.ui.R;

public abstract class WeatherRedpacketAfterAdsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final com.mc.cpyr.mrhtq.ui.redpack.main.view.WeatherRedpacketProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView actionText;

    /**
     * If attachToParent is true, parent must be a non-null ViewGroup; with false, the parent only
     * supplies layout params.
     */
    public static WeatherRedpacketAfterAdsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast throws ClassCastException if the library maps this layout to a binding class
        // that does not extend WeatherRedpacketAfterAdsBinding.
        return (WeatherRedpacketAfterAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weather_redpack_after_ads, parent, attachToParent, component);
    }

    /**
     * The four TextView arguments share a type, so passing them out of order still compiles but
     * points the fields at the wrong views.
     */
    public WeatherRedpacketAfterAdsBinding(Object component, View root, int count
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.FrameLayout containerLayout
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout infoLayout
        , com.mc.cpyr.mrhtq.ui.redpack.main.view.WeatherRedpacketProgressBar progressBar
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView amountText
        , android.widget.TextView actionText
        ) {
        super(component, root, count);

        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.actionText = actionText;
    }
}
