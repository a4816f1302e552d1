package lib.city.core.picker.module.widget.recycler.listener;

import city.picker.model.City;

/**
 * Told of the city tapped in the picker's list.
 */
public interface CityListener {
    void selectCity(City city);
}
