package com.app.core.home.update;

import java.util.List;

import app.weather.data.WeatherConverter;
import app.weather.data.WeatherDisplay;
import app.weather.model.DailyForecast;
import app.weather.model.RealtimeWeather;
import app.weather.model.WeatherData;
import io.reactivex.rxjava3.functions.Function3;

/**
 * Zips one realtime, hourly and daily reply into one WeatherDisplay: the realtime weather
 * converted for display, the hourly forecast's description as the coming-weather alert, and the
 * first day's low and high.
 */
public final class WeatherZipper implements Function3<RealtimeWeather, WeatherData, DailyForecast, WeatherDisplay> {
    public static final WeatherZipper INSTANCE = new WeatherZipper();

    private final WeatherConverter converter = new WeatherConverter();

    private WeatherZipper() {
    }

    @Override
    public WeatherDisplay apply(RealtimeWeather realtime, WeatherData hourly, DailyForecast daily) {
        WeatherDisplay display = converter.toCurrent(realtime);
        if (hourly.description != null) {
            display.setFutureAlert(hourly.description);
        }
        List<WeatherDisplay> days = converter.toForecast(daily).getDays();
        if (!days.isEmpty()) {
            display.setTemperatureLow(days.get(0).getTemperatureLow());
            display.setTemperatureHigh(days.get(0).getTemperatureHigh());
        }
        return display;
    }
}
