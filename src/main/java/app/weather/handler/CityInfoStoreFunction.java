package app.weather.handler;

import app.result.state.Outcome;
import app.weather.model.CityInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a non-null CityInfo in Outcome.Success for CacheRegistry.cityStoreTwo, while
 * CityInfoSaveFunction targets cityStore. ErrorLogFunctionThree reports failures to this same
 * store.
 */
public final class CityInfoStoreFunction extends Lambda
        implements Function1 {
    static final public CityInfoStoreFunction INSTANCE = new CityInfoStoreFunction();
    @Override
    public Object invoke(Object obj) {
        CityInfo cityInfo = (CityInfo) obj;
        Intrinsics.checkNotNullParameter(cityInfo, "cityInfo");
        CacheRegistry cacheRegistry = CacheRegistry.INSTANCE;
        CacheRegistry.cityStoreTwo.setValue(new Outcome.Success<>(cityInfo));
        return Unit.INSTANCE;
    }

    public CityInfoStoreFunction() {
        super(1);
    }
}
