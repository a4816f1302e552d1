package com.weather.app.data.city.manager;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.mc.cpyr.weather.model.utils.RxLocation;

import app.result.state.Outcome;
import app.weather.model.CityInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The current city: the store that holds it (app.weather.handler.CacheRegistry.cityStore), and the
 * device's city found by locating it.
 */
public final class CacheRegistry {
    public static final CacheRegistry INSTANCE = new CacheRegistry();

    public static final MutableLiveData<Outcome> currentCity = app.weather.handler.CacheRegistry.cityStore;

    private CacheRegistry() {
    }

    /**
     * Locates the device and turns the place into a CityInfo. A fix from the network or GPS
     * provider is reverse geocoded; without a fix (the fallback location) the city comes from the
     * IP location. The location requests are made on the main thread, whose looper delivers the
     * fixes; the geocoding requests block on an io thread. A failed request ends the stream with
     * its error.
     */
    public final Flowable<CityInfo> rxLocation(Context context) {
        RxLocation rxLocation = new RxLocation(context);
        return rxLocation.observeLocation(1000L)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(location -> {
                    Observable<CityInfo> city;
                    if (location == rxLocation.defaultLocation) {
                        city = Observable.create(new RxLocation.IpLocationRequest(rxLocation.getHttpClient()))
                                .map(CacheRegistry::toCityInfo);
                    } else {
                        city = Observable.create(new RxLocation.ReverseGeocodeRequest(rxLocation.getHttpClient(),
                                        String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude())))
                                .map(CacheRegistry::toCityInfo);
                    }
                    return city.subscribeOn(Schedulers.io()).toFlowable(BackpressureStrategy.LATEST);
                });
    }

    static CityInfo toCityInfo(RxLocation.RegeocodeResponse response) {
        RxLocation.RegeocodeResponse.AddressComponent address = response.addressComponent;
        if (address == null) {
            throw new RuntimeException("amap regeocode: no address");
        }
        return toCityInfo(address.adCode, address.province, address.city, address.district);
    }

    static CityInfo toCityInfo(RxLocation.IpLookupResponse response) {
        return toCityInfo(response.adCode, response.province, response.city, "");
    }

    /**
     * The area code is the city's id and code; the name is the district, or the city where no
     * district is known; the region is the province.
     */
    static CityInfo toCityInfo(String adCode, String province, String city, String district) {
        if (adCode == null || adCode.isEmpty()) {
            throw new RuntimeException("amap: no adcode");
        }
        CityInfo cityInfo = new CityInfo();
        cityInfo.cityId = adCode;
        cityInfo.cityCode = adCode;
        cityInfo.cityRegion = province;
        cityInfo.cityName = district != null && !district.isEmpty() ? district : city;
        cityInfo.setName(cityInfo.cityName);
        return cityInfo;
    }
}
