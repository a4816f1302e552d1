/*
 * Abstract holder, built on ViewDataBinding, for a layout of fourteen TextViews plus a root
 * FrameLayout, an ImageView and a divider View, all stored by the constructor in public final
 * fields. Alongside them, componentBinding carries a WeatherDisplay for a subclass or caller to
 * read.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.weather.data.WeatherDisplay;

public abstract class HomeMainBinding extends ViewDataBinding {

    public final android.widget.FrameLayout rootFrame;

    public final android.widget.TextView temperatureText;

    public final android.widget.TextView cityText;

    public final android.widget.TextView dateText;

    public final android.widget.TextView weekText;

    public final android.widget.TextView tipText;

    public final android.widget.TextView airText;

    public final android.widget.TextView windText;

    public final android.widget.TextView humidityText;

    public final android.widget.TextView pressureText;

    public final android.widget.TextView uvText;

    public final android.widget.TextView sunriseText;

    public final android.widget.TextView sunsetText;

    public final android.widget.TextView moonText;

    public final android.widget.TextView hintText;

    public final android.view.View divider;

    public final android.widget.ImageView imageView;
    /**
     * Not a constructor parameter and not final: it stays null until assigned, and nothing in this
     * class reads it or triggers a rebind when it changes.
     */
    public WeatherDisplay componentBinding;

    /**
     * Each argument is assigned to exactly one final field, so callers must pass them in this
     * order: root frame, image, the fourteen text views from temperature to hint, then the
     * divider.
     */
    public HomeMainBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout rootFrame
        , android.widget.ImageView imageView
        , android.widget.TextView temperatureText
        , android.widget.TextView cityText
        , android.widget.TextView dateText
        , android.widget.TextView weekText
        , android.widget.TextView tipText
        , android.widget.TextView airText
        , android.widget.TextView windText
        , android.widget.TextView humidityText
        , android.widget.TextView pressureText
        , android.widget.TextView uvText
        , android.widget.TextView sunriseText
        , android.widget.TextView sunsetText
        , android.widget.TextView moonText
        , android.widget.TextView hintText
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.imageView = imageView;
        this.temperatureText = temperatureText;
        this.cityText = cityText;
        this.dateText = dateText;
        this.weekText = weekText;
        this.tipText = tipText;
        this.airText = airText;
        this.windText = windText;
        this.humidityText = humidityText;
        this.pressureText = pressureText;
        this.uvText = uvText;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.moonText = moonText;
        this.hintText = hintText;
        this.divider = divider;
    }

}
