package app.weather.core.common.domain.handler;

import app.result.state.Outcome;
import app.weather.handler.CacheRegistry;

/**
 * Access to the current city: loader.load() gives the Outcome held in CacheRegistry.cityStore, null
 * while no city has been stored.
 */
public final class WeatherHandler {
    public static final CityLoader loader = new CityLoader();

    private WeatherHandler() {
    }

    public static final class CityLoader {
        public final Outcome load() {
            return CacheRegistry.cityStore.getValue();
        }
    }
}
