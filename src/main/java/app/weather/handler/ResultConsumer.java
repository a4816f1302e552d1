/*
 * RxJava consumer that publishes each DailyForecast as a success Outcome in
 * AdClickHandler.dailyStore without caching it, through a shared, stateless INSTANCE.
 */
package app.weather.handler;

import app.result.state.Outcome;
import app.weather.model.DailyForecast;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer<T> implements Consumer {
    static final public ResultConsumer INSTANCE = new ResultConsumer();
    @Override
    public void accept(Object obj) {
        DailyForecast result = (DailyForecast) obj;
        androidx.lifecycle.MutableLiveData dailyStore = AdClickHandler.dailyStore;
        // A null result fails this check before the store changes, and setValue must run on the
        // main thread.
        Intrinsics.checkNotNullExpressionValue(result, "result");
        dailyStore.setValue(new Outcome.Success<>(result));

    }
}
