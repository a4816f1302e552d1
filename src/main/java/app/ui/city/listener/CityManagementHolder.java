package app.ui.city.listener;

import com.mc.cpyr.mrhtq.ui.city.CityManagementFragment;

/**
 * What the city-management listeners act on: the page they belong to.
 */
public final class CityManagementHolder {
    public final CityManagementFragment fragment;

    public CityManagementHolder(CityManagementFragment fragment) {
        this.fragment = fragment;
    }
}
