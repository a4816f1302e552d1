package com.picker.city.launch.core.impl;

import com.app.weather.shared.city.data.WifiApToggler;
import com.tz.gg.zz.citypicker.bean.Options;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import city.picker.model.City;

/**
 * Opens the city picker with its options and hands the picked city (posted by the picker) to the
 * callback of the latest launch.
 */
public final class CityPickerLauncher {
    public static volatile CityPickerLauncher instance;

    public Options options;
    public WifiApToggler callback;

    public CityPickerLauncher() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityPicked(City city) {
        if (callback != null) {
            callback.invoke(city);
        }
    }
}
