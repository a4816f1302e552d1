package com.app.weather.shared.city.data;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.init.lifecycle.AppComponentHolder;
import app.result.state.Outcome;
import app.weather.handler.CacheRegistry;
import app.weather.handler.CityInfoSaveFunction;
import app.weather.model.CityInfo;
import app.weather.provider.WeatherService;
import app.zenretra.store.KvEntity;
import app.zenretra.store.KvStore;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import json.util.gson.JsonUtils;

/**
 * The cities the user keeps (city management's list, kept in the KV store under "city:list") and the
 * current one (CacheRegistry.cityStore, and "city:current" in the KV store). Saving a city makes it
 * current and has WeatherService fetch its weather, as the location update does for a located city.
 */
public final class CityHandler {
    public static final CityHandler instance = new CityHandler();
    public static final LastResult lastResult = new LastResult();

    static final String KEY_CITIES = "city:list";
    static final String KEY_CURRENT = "city:current";
    static final String KEY_PICKER_OPENED = "city:picker:opened";

    /** The kept cities, in the order they were added. */
    public final MutableLiveData<List<CityInfo>> cities = new MutableLiveData<>(new ArrayList<>());

    private CityHandler() {
        KvStore.INSTANCE.getAsyncRepo().getStringAsync(KEY_CITIES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    CityInfo[] stored = text.isEmpty() ? null : JsonUtils.fromJson(text, CityInfo[].class);
                    if (stored != null) {
                        List<CityInfo> list = new ArrayList<>(Arrays.asList(stored));
                        for (CityInfo city : cityList()) {
                            if (indexOf(list, city) < 0) {
                                list.add(city);
                            }
                        }
                        cities.setValue(list);
                    }
                }, error -> { });
    }

    /** The result of the last save: the current city's outcome. */
    public static final class LastResult {
        public Outcome getOutcome() {
            return CacheRegistry.cityStore.getValue();
        }
    }

    public List<CityInfo> cityList() {
        List<CityInfo> list = cities.getValue();
        return list != null ? list : new ArrayList<>();
    }

    /** Makes the city current and keeps it, then asks WeatherService to update the weather. */
    public void saveCity(CityInfo city) {
        Context context = AppComponentHolder.getApplication();
        CityInfoSaveFunction.INSTANCE.invoke(city);
        addCity(city);
        KvStore.INSTANCE.getAsyncRepo().putStringAsync(KEY_CURRENT, new Gson().toJson(city))
                .subscribe(entity -> { }, error -> { });
        Intent intent = new Intent(context, WeatherService.class);
        intent.setAction("com.mc.mrhtq.tq.UPDATE_WEATHER");
        context.startService(intent);
    }

    /** Keeps the city in the list unless a city of the same code is there. */
    public void addCity(CityInfo city) {
        List<CityInfo> list = new ArrayList<>(cityList());
        if (indexOf(list, city) < 0) {
            list.add(city);
            store(list);
        }
    }

    public void deleteCity(CityInfo city) {
        List<CityInfo> list = new ArrayList<>(cityList());
        int index = indexOf(list, city);
        if (index >= 0) {
            list.remove(index);
            store(list);
        }
    }

    /** Notes in the KV store when the city picker was last opened. */
    public Single<KvEntity> getAdPlace(Context context) {
        return KvStore.INSTANCE.getAsyncRepo().putLongAsync(KEY_PICKER_OPENED, System.currentTimeMillis());
    }

    private void store(List<CityInfo> list) {
        cities.setValue(list);
        KvStore.INSTANCE.getAsyncRepo().putStringAsync(KEY_CITIES, new Gson().toJson(list))
                .subscribe(entity -> { }, error -> { });
    }

    private static int indexOf(List<CityInfo> list, CityInfo city) {
        for (int i = 0; i < list.size(); i++) {
            String code = list.get(i).cityCode;
            if (code != null ? code.equals(city.cityCode) : city.cityCode == null && city.cityName != null
                    && city.cityName.equals(list.get(i).cityName)) {
                return i;
            }
        }
        return -1;
    }
}
