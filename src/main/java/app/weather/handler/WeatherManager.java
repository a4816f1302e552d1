package app.weather.handler;

import app.zenretra.store.KvEntity;
import app.zenretra.store.KvStore;
import io.reactivex.rxjava3.core.Observable;

/**
 * A city's weather as the weather requests cached it under its area code (RealtimeForecastConsumer,
 * HourlyForecastConsumer): the KV entry, read on the I/O scheduler; none where nothing is cached yet.
 */
public final class WeatherManager {
    private WeatherManager() {
    }

    public static Observable<KvEntity> getRealTimeWeather(String cityCode) {
        return KvStore.INSTANCE.getAsyncRepo().observeEntry("api:weather:realtime:" + cityCode).toObservable();
    }

    public static Observable<KvEntity> getHourlyWeather(String cityCode) {
        return KvStore.INSTANCE.getAsyncRepo().observeEntry("api:weather:hourly:" + cityCode).toObservable();
    }
}
