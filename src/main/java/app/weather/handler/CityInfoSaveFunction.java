/*
 * Kotlin one-argument callback that wraps a received CityInfo in a success Outcome, stores it in
 * CacheRegistry.cityStore and returns Unit. The shared INSTANCE holds no state.
 */
package app.weather.handler;

import app.result.state.Outcome;
import app.weather.model.CityInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityInfoSaveFunction extends Lambda
        implements Function1 {
    static final public CityInfoSaveFunction INSTANCE = new CityInfoSaveFunction();
    @Override
    public Object invoke(Object obj) {
        CityInfo cityInfo = (CityInfo) obj;
        Intrinsics.checkNotNullParameter(cityInfo, "cityInfo");
        CacheRegistry.cityStore.setValue(new Outcome.Success<>(cityInfo));
        return Unit.INSTANCE;
    }

    public CityInfoSaveFunction() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
    }
}
