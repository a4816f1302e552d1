package lib.city.core.picker.module.location;

import city.picker.model.City;
import city.picker.model.CityValue;

import org.greenrobot.eventbus.EventBus;

/**
 * The located city the picker starts its location row with (null while none is known).
 */
public final class GpsLocation {
    public static City lastCity;

    private GpsLocation() {
    }

    /** A city was located: the next picker starts with it, and an open picker looks it up by its area code. */
    public static void locate(String code, String name, String province) {
        City city = new City();
        city.code = code;
        city.cityName = name;
        city.province = province;
        lastCity = city;
        EventBus.getDefault().post(new CityValue(code));
    }
}
