package app.redpack.state;

import androidx.lifecycle.Observer;

import app.result.state.Outcome;
import app.weather.data.WeatherConverter;
import app.weather.data.WeatherDisplay;
import app.weather.data2.WeatherData;
import app.weather.model.RealtimeWeather;

/**
 * Follows the current city's realtime weather: the converted display goes to the store's realtime
 * mediator, and its sky, icon and temperature into the red-packet weather card.
 */
public final class RealtimeObserver<T> implements Observer<Outcome> {
    public final RedPackStore store;

    public RealtimeObserver(RedPackStore store) {
        this.store = store;
    }

    @Override
    public void onChanged(Outcome outcome) {
        if (outcome == null || !outcome.isSuccess() || !(outcome.value instanceof RealtimeWeather)) {
            return;
        }
        WeatherDisplay display = new WeatherConverter().toCurrent((RealtimeWeather) outcome.value);
        this.store.taskObservers.setValue(display);
        WeatherData card = this.store.getListKv().getValue();
        if (card != null) {
            card.setWeatherName(display.getWeatherName());
            card.setWeatherIcon(display.getWeatherIcon());
            card.setTemperature(display.getTemperature());
            this.store.getListKv().setValue(card);
        }
    }
}
