package app.redpack.state;

import androidx.lifecycle.Observer;

import app.result.state.Outcome;
import app.weather.data2.WeatherData;
import app.weather.model.CityInfo;

/**
 * Follows the current city: a located city is passed on to the store's city mediator and its name
 * goes into the red-packet weather card.
 */
public final class DeleteClickListener<T> implements Observer<Outcome> {
    public final RedPackStore store;

    public DeleteClickListener(RedPackStore store) {
        this.store = store;
    }

    @Override
    public void onChanged(Outcome outcome) {
        if (outcome == null || !outcome.isSuccess() || !(outcome.value instanceof CityInfo)) {
            return;
        }
        CityInfo city = (CityInfo) outcome.value;
        this.store.recordObservers.setValue(city);
        WeatherData card = this.store.getListKv().getValue();
        if (card != null) {
            String name = city.cityName != null ? city.cityName : city.name;
            card.setCity(name != null ? name : "");
            this.store.getListKv().setValue(card);
        }
    }
}
