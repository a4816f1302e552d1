/*
 * Each invoke call returns a new NetworkCheckAdapter that renders WeatherDisplay items through
 * HourWeatherAdapter. The provider passes itself in, so bound rows can reach the hours view it
 * holds and read its current position.
 */
package app.home.weather.ui;

import com.mc.cpyr.mrhtq.ui.home.view.HomeItemHoursView;

import org.jetbrains.annotations.NotNull;

import app.multitype.adapter.NetworkCheckAdapter;
import app.ui.R;
import app.weather.data.WeatherDisplay;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HourProvider extends Lambda implements Function0 {
    /**
     * HourWeatherAdapter reads this during every bind to decide which row is highlighted.
     */
    public final HomeItemHoursView hoursView;

    @NotNull
    public Object invoke() {
        NetworkCheckAdapter mFixItemAdapter = new NetworkCheckAdapter(null, 0, null, 7);
        int layoutId = R.layout.mrhtq_item_weather_hour_split;
        mFixItemAdapter.register(WeatherDisplay.class, new HourWeatherAdapter(layoutId,layoutId,this));
        return mFixItemAdapter;
    }

    public HourProvider(HomeItemHoursView hoursView) {
        super(0);
        this.hoursView = hoursView;
    }
}
