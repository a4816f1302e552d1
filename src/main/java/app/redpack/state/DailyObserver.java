package app.redpack.state;

import androidx.lifecycle.Observer;

import java.util.List;

import app.result.state.Outcome;
import app.weather.data.ForecastDisplay;
import app.weather.data.WeatherConverter;
import app.weather.data.WeatherDisplay;
import app.weather.data2.WeatherData;
import app.weather.model.DailyForecast;

/**
 * Follows the current city's daily forecast: today's entry goes to the store's daily mediator, and
 * its date and low/high temperatures into the red-packet weather card.
 */
public final class DailyObserver<T> implements Observer<Outcome> {
    public final RedPackStore store;

    public DailyObserver(RedPackStore store) {
        this.store = store;
    }

    @Override
    public void onChanged(Outcome outcome) {
        if (outcome == null || !outcome.isSuccess() || !(outcome.value instanceof DailyForecast)) {
            return;
        }
        ForecastDisplay forecast = new WeatherConverter().toForecast((DailyForecast) outcome.value);
        List<WeatherDisplay> days = forecast != null ? forecast.getDays() : null;
        if (days == null || days.isEmpty()) {
            return;
        }
        WeatherDisplay today = days.get(0);
        for (WeatherDisplay day : days) {
            if ("今天".equals(day.getDayName())) {
                today = day;
                break;
            }
        }
        this.store.listObservers.setValue(today);
        WeatherData card = this.store.getListKv().getValue();
        if (card != null) {
            card.setDay(today.getDateText());
            card.setLowTemperature(today.getTemperatureLow());
            card.setHighTemperature(today.getTemperatureHigh());
            this.store.getListKv().setValue(card);
        }
    }
}
