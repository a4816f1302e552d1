package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.ui.R;
import app.weather.data.WeatherDisplay;

public abstract class ShareWeatherBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.ImageView weatherIcon;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.ImageView qrCodeImage;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.RelativeLayout shareLayout;
    @NonNull
    public final com.tz.gg.kits.textscale.TextScaleTextView cityText;
    @NonNull
    public final com.tz.gg.kits.textscale.TextScaleTextView temperatureText;
    @NonNull
    public final com.tz.gg.kits.textscale.TextScaleTextView weatherDescText;
    @NonNull
    public final com.tz.gg.kits.textscale.TextScaleTextView dateText;
    @NonNull
    public final com.tz.gg.kits.textscale.TextScaleTextView timeText;
    @NonNull
    public final com.tz.gg.kits.textscale.TextScaleTextView windText;
    @NonNull
    public final com.tz.gg.kits.textscale.TextScaleTextView humidityText;
    @NonNull
    public final com.tz.gg.kits.textscale.TextScaleTextView pressureText;
    @NonNull
    public final com.tz.gg.kits.textscale.TextScaleTextView uvText;
    @NonNull
    public final android.view.View dividerLine;

    // data
    @Nullable
    public WeatherDisplay viewModel;
    @Nullable
    public String shareText;

    /**
     * When attachToParent is true, parent must be non-null for the inflated view to be added to
     * it.
     */
    public static ShareWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast throws ClassCastException if the library maps this layout to a binding class
        // that does not extend ShareWeatherBinding.
        return (ShareWeatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_weather, parent, attachToParent, component);
    }

    /**
     * The nine TextScaleTextView arguments share one type, so only their order decides which field
     * each view fills.
     */
    public ShareWeatherBinding(Object component, View root, int count
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.ImageView logoImage
        , android.widget.ImageView weatherIcon
        , android.widget.ImageView shareIcon
        , android.widget.ImageView qrCodeImage
        , android.widget.ImageView avatarImage
        , android.widget.RelativeLayout shareLayout
        , com.tz.gg.kits.textscale.TextScaleTextView cityText
        , com.tz.gg.kits.textscale.TextScaleTextView temperatureText
        , com.tz.gg.kits.textscale.TextScaleTextView weatherDescText
        , com.tz.gg.kits.textscale.TextScaleTextView dateText
        , com.tz.gg.kits.textscale.TextScaleTextView timeText
        , com.tz.gg.kits.textscale.TextScaleTextView windText
        , com.tz.gg.kits.textscale.TextScaleTextView humidityText
        , com.tz.gg.kits.textscale.TextScaleTextView pressureText
        , com.tz.gg.kits.textscale.TextScaleTextView uvText
        , android.view.View dividerLine
        ) {
        super(component, root, count);

        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.logoImage = logoImage;
        this.weatherIcon = weatherIcon;
        this.shareIcon = shareIcon;
        this.qrCodeImage = qrCodeImage;
        this.avatarImage = avatarImage;
        this.shareLayout = shareLayout;
        this.cityText = cityText;
        this.temperatureText = temperatureText;
        this.weatherDescText = weatherDescText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.windText = windText;
        this.humidityText = humidityText;
        this.pressureText = pressureText;
        this.uvText = uvText;
        this.dividerLine = dividerLine;
    }

    /**
     * Subclasses store the value and are expected to schedule a rebind; null clears the model.
     */
    public abstract void setViewModel(@Nullable WeatherDisplay viewModel);
    public abstract void setShareText(@Nullable String shareText);
}
