/*
 * A shared no-argument factory that returns a new HomeItemDaysView.DayAdapter on every call, each
 * built with the weather day-split item layout resource.
 */
package app.home.weather.ui;

import com.mc.cpyr.mrhtq.ui.home.view.HomeItemDaysView;

import app.ui.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeatherDaySplitViewFactory extends Lambda<HomeItemDaysView.DayAdapter> implements Function0<HomeItemDaysView.DayAdapter> {
    public static final WeatherDaySplitViewFactory INSTANCE = new WeatherDaySplitViewFactory();

    public WeatherDaySplitViewFactory() {
        super(0);
    }

    @Override
    public HomeItemDaysView.DayAdapter invoke() {
        return new HomeItemDaysView.DayAdapter(R.layout.mrhtq_item_weather_day_split);
    }
}
