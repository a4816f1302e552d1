package com.app.weather.shared.city.data;

import app.weather.model.CityInfo;
import city.picker.model.City;
import kotlin.jvm.functions.Function1;

/**
 * The city picker's callback: turns the picked city into the CityInfo the weather is asked for (its area
 * code as id and code, its province as region) and hands it to the block.
 */
public final class WifiApToggler {
    public final Function1<CityInfo, ?> block;

    public WifiApToggler(Function1 block) {
        this.block = block;
    }

    public void invoke(City city) {
        CityInfo cityInfo = new CityInfo();
        cityInfo.cityId = city.code;
        cityInfo.cityCode = city.code;
        cityInfo.cityRegion = city.province != null ? city.province : "";
        cityInfo.cityName = city.cityName;
        cityInfo.setName(city.cityName);
        block.invoke(cityInfo);
    }
}
