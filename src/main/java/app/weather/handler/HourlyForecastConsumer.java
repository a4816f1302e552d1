/*
 * RxJava consumer created with an area code for each request. It reads the forecast to persist
 * back from the LiveData store rather than writing its argument directly, so the cached copy is
 * whatever the store holds after the update. Both the published value and the cached value are
 * WeatherData.
 */
package app.weather.handler;

import app.zenretra.store.KvStore;
import app.result.state.Outcome;
import app.weather.model.WeatherData;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Puts each hourly forecast into AdClickHandler.hourlyStore, then caches it under the area code
 * with IgnoreResultFunction.
 */
public final class HourlyForecastConsumer<T>
        implements Consumer {
    final public String adCode;

    @Override
    public void accept(Object obj) {
        WeatherData hourly = (WeatherData) obj;
        androidx.lifecycle.MutableLiveData hourlyStore = AdClickHandler.hourlyStore;
        Intrinsics.checkNotNullExpressionValue(hourly, "hourly");
        // LiveData's setValue must run on the main thread, and it updates the value at once, so
        // the getValue below sees this forecast.
        hourlyStore.setValue(new Outcome.Success<>(hourly));
        String adCode = this.adCode;
        // A null code fails here with an exception after the store has already been updated, so
        // nothing is cached.
        Intrinsics.checkNotNullParameter(adCode, "adCodeAmap");
        // Persist the stored forecast under the area code
        if ((adCode.length() > 0 ? 1 : 0) != 0) {
            Outcome hourlySucc = AdClickHandler.hourlyStore.getValue();
            if (hourlySucc != null) {
                WeatherData data = (WeatherData) hourlySucc.value;
                if (data != null) {
                    KvStore.INSTANCE.getAsyncRepo().putJsonAsync(
                                    "api:weather:hourly:" + adCode, data)
                            .subscribe(IgnoreResultFunction.INSTANCE::invoke);
                }
            }
        }
    }

    public HourlyForecastConsumer(String str) {
        this.adCode = str;
    }
}
