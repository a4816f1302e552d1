/*
 * Base video tab of type 3 whose fragment route is computed on each request from feature and
 * startup checks. It returns a Route2 to "/open/tab/video" only after every check passes and a tab
 * of type "3" is found. It shows an empty title with a video selector icon, records
 * "nav_video_click" when selected, and does not override isVisible; DazibaoVideoTab extends it.
 */
package app.nav.tab;

import androidx.fragment.app.Fragment;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import app.feed.tabs.Route2;
import app.tabs.TabFinder;
import app.boot.EventDispatcher;
import app.boot.StartupGate;
import app.platform.common.service.feature.FeatureGate;
import tabs.manager.BaseTab;
import app.support.kit.block.message.BlockMessages;
import app.init.lifecycle.AppComponentHolder;
import app.support.kit.core.log.writer.AppLogger;

import lib.common.core.function.Call2;

public class VideoTab extends BaseTab {

    // Returns null while any gate blocks the tab, otherwise the route to its fragment
    @Override
    public Call2<Fragment> getFragmentHolder() {
        // Checked first; while it is active, the method logs under the "tab" tag and skips every
        // StartupGate call.
        if (FeatureGate.isHfpActive()) {
            AppLogger.tag("tab").log("");
            return null;
        } else {
            boolean obj = StartupGate.checkDbaAllowed(AppComponentHolder.getApplication());
            if (obj) {
                // The three StartupGate blocks all report code 5, where NewsTab uses 13. The
                // checks run in this order and stop at the first true one.
                StartupGate.reportBlock1(5);
                AppLogger.print("" + BlockMessages.dbaBlockMessage());
                return null;
            } else {
                obj = StartupGate.isDebugEnabled();
                if (obj) {
                    StartupGate.reportBlock2(5);
                    AppLogger.print("" + BlockMessages.debugBlockMessage());
                    return null;
                } else {
                    obj = StartupGate.isInBlockList();
                    if (obj) {
                        StartupGate.reportBlock3(5);
                        AppLogger.print("" + BlockMessages.blockListMessage());
                        return null;
                    } else {
                        // The lookup key matches this tab's getType value.
                        Object tab = TabFinder.INSTANCE.findTabByType("3");
                        if (tab != null) {
                            return new Route2("/open/tab/video");
                        } else {
                            return null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getTitleRes() {
        return R.drawable.tab_ic_video_selector;
    }

    @Override
    public void onSelected() {
        EventDispatcher.INSTANCE.track("nav_video_click");
    }

}
