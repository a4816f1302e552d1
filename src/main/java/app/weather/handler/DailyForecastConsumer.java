/*
 * RxJava consumer, created with an area code, that receives each DailyForecast. It publishes the
 * forecast as a success Outcome in AdClickHandler.dailyStore. When the code is non-empty, it then
 * reads the value back from that store and writes it to KvStore asynchronously under a key built
 * from the code. NoOpFunction receives the write result and discards it.
 */
package app.weather.handler;

import app.zenretra.store.KvStore;
import app.result.state.Outcome;
import app.weather.model.DailyForecast;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DailyForecastConsumer<T>
        implements Consumer {
    final public String adCode;

    @Override
    public void accept(Object obj) {
        DailyForecast daily = (DailyForecast) obj;
        androidx.lifecycle.MutableLiveData dailyStore = AdClickHandler.dailyStore;
        Intrinsics.checkNotNullExpressionValue(daily, "daily");
        // setValue on LiveData must be called on the main thread, so this consumer has to run
        // there.
        dailyStore.setValue(new Outcome.Success<>(daily));
        String adCode = this.adCode;
        Intrinsics.checkNotNullParameter(adCode, "adCodeAmap");
        // Persist the stored forecast under the area code
        if ((adCode.length() > 0 ? 1 : 0) != 0) {
            Outcome dailySuc = AdClickHandler.dailyStore.getValue();
            if (dailySuc != null) {
                DailyForecast forecast = (DailyForecast) dailySuc.value;
                if (forecast != null) {
                    KvStore.INSTANCE.getAsyncRepo().putJsonAsync(
                                    "api:weather:fifteendays:" + adCode, forecast)
                            .subscribe(NoOpFunction.INSTANCE::invoke);
                }
            }
        }
    }

    public DailyForecastConsumer(String str) {
        this.adCode = str;
    }
}
