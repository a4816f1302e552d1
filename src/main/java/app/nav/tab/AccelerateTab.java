/*
 * Tab of type 300 with an empty title and a selector drawable icon. getFragment returns null, and
 * the screen comes from a Route2 built on the "/v_cl/fragment/home" path. Selecting the tab
 * records the "Z_tab_accelerate_click" event.
 */
package app.nav.tab;

import androidx.fragment.app.Fragment;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import app.feed.tabs.Route2;
import app.boot.EventDispatcher;
import tabs.manager.BaseTab;

import lib.common.core.function.Call2;

public final class AccelerateTab extends BaseTab {

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public int getType() {
        return 300;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getTitleRes() {
        return R.drawable.tab_ic_clear_selector;
    }

    @Override
    public void onSelected() {
        EventDispatcher.INSTANCE.track("Z_tab_accelerate_click");
    }

    @Override
    public Call2<Fragment> getFragmentHolder() {
        return new Route2("/v_cl/fragment/home");
    }

}
