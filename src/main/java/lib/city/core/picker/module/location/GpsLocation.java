package lib.city.core.picker.module.location;

import city.picker.model.City;

/**
 * The located city the picker starts its location row with (null while none is known).
 */
public final class GpsLocation {
    public static City lastCity;

    private GpsLocation() {
    }
}
