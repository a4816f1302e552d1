/*
 * RxJava consumer, created with an area code, that publishes each RealtimeWeather as a success
 * Outcome in AdClickHandler.realtimeStore. When the code is non-empty, it writes the store's
 * current value to KvStore asynchronously under a key derived from the code. NoOpFunctionTwo
 * receives the write result and discards it.
 */
package app.weather.handler;

import app.zenretra.store.KvStore;
import app.result.state.Outcome;
import app.weather.model.RealtimeWeather;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RealtimeForecastConsumer<T>
        implements Consumer {
    final public String adCode;

    @Override
    public void accept(Object obj) {
        RealtimeWeather realtime = (RealtimeWeather) obj;
        androidx.lifecycle.MutableLiveData realtimeStore = AdClickHandler.realtimeStore;
        Intrinsics.checkNotNullExpressionValue(realtime, "realtime");
        // LiveData's setValue must run on the main thread, so this consumer must be observed
        // there.
        realtimeStore.setValue(new Outcome.Success<>(realtime));
        String adCode = this.adCode;
        // A null code fails this check after the store has been updated, so caching is skipped.
        Intrinsics.checkNotNullParameter(adCode, "adCodeAmap");
        // Persist the stored weather under the area code
        if ((adCode.length() > 0 ? 1 : 0) != 0) {
            Outcome realtimeSuccess = AdClickHandler.realtimeStore.getValue();
            if (realtimeSuccess != null) {
                RealtimeWeather weather = (RealtimeWeather) realtimeSuccess.value;
                if (weather != null) {
                    KvStore.INSTANCE.getAsyncRepo().putJsonAsync(
                                    "api:weather:realtime:" + adCode, weather)
                            .subscribe(NoOpFunctionTwo.INSTANCE::invoke);
                }
            }
        }
    }

    public RealtimeForecastConsumer(String str) {
        this.adCode = str;
    }
}
