/*
 * Describes a navigation tab that gets its page from a route path instead of building a fragment,
 * logs a tracking event when selected, and gives a fixed type code, icon and title.
 */
package app.nav.tab;

import androidx.fragment.app.Fragment;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import app.boot.EventDispatcher;

import app.feed.tabs.Route2;

import tabs.manager.BaseTab;

import lib.common.core.function.Call2;

public final class WifiTab extends BaseTab {

    @Override
    public Fragment getFragment() {
        // This class builds no fragment itself; its page comes from the route in
        // getFragmentHolder.
        return null;
    }

    @Override
    public int getType() {
        return 100;
    }

    @Override
    public Call2<Fragment> getFragmentHolder() {
        // Each call creates a new Route2.
        return new Route2("/v_wi/fragment/home");
    }

    @Override
    public void onSelected() {
        EventDispatcher.instance.track("Z_tab_wifi_click");
    }

    // Returns the icon resource
    @Override
    public int getTitleRes() {
        return R.drawable.tab_ic_weather_selector;
    }

    @Override
    public String getTitle() {
        return "wifi";
    }

}
