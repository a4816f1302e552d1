package app.weather.provider;

import java.util.List;

import app.result.state.Outcome;
import app.weather.data.ForecastDisplay;
import app.weather.data.WeatherConverter;
import app.weather.data.WeatherDisplay;
import app.weather.handler.AdClickHandler;
import app.weather.model.DailyForecast;
import app.weather.model.RealtimeWeather;

/**
 * The weather the widgets show: the stored realtime weather of the current city converted for
 * display, with today's low and high from the stored daily forecast.
 */
public final class WeatherStore {
    public final WeatherConverter converter = new WeatherConverter();

    /**
     * Null while no realtime weather is stored. Without a daily forecast the low and high keep the
     * converter's values.
     */
    public final WeatherDisplay current() {
        Outcome realtime = AdClickHandler.realtimeStore.getValue();
        if (realtime == null || !realtime.isSuccess() || realtime.value == null) {
            return null;
        }
        WeatherDisplay display = converter.toCurrent((RealtimeWeather) realtime.value);
        Outcome daily = AdClickHandler.dailyStore.getValue();
        if (daily != null && daily.isSuccess() && daily.value != null) {
            ForecastDisplay forecast = converter.toForecast((DailyForecast) daily.value);
            List<WeatherDisplay> days = forecast.getDays();
            if (!days.isEmpty()) {
                display.setTemperatureLow(days.get(0).getTemperatureLow());
                display.setTemperatureHigh(days.get(0).getTemperatureHigh());
            }
        }
        return display;
    }
}
