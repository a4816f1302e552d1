/*
 * Kotlin one-argument callback that wraps a CityInfo in a success Outcome, stores it in
 * CacheRegistry.cityStoreTwo, and then hands its code, name and region to GpsLocation.locate. It
 * returns Unit.
 */
package app.weather.handler;

import app.result.state.Outcome;
import app.weather.model.CityInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lib.city.core.picker.module.location.GpsLocation;

public final class CityInfoStoreFunction extends Lambda
        implements Function1 {
    static final public CityInfoStoreFunction INSTANCE = new CityInfoStoreFunction();
    @Override
    public Object invoke(Object obj) {
        CityInfo cityInfo = (CityInfo) obj;
        Intrinsics.checkNotNullParameter(cityInfo, "cityInfo");
        // The store is updated before locate runs, so if locate throws, the new city is still
        // published.
        CacheRegistry.cityStoreTwo.setValue(new Outcome.Success<>(cityInfo));
        GpsLocation.locate(cityInfo.cityCode, cityInfo.cityName, cityInfo.cityRegion);
        return Unit.INSTANCE;
    }

    public CityInfoStoreFunction() {
        super(1);
    }
}
