/*
 * News tab variant of type 800 that overrides NewsTab's fragment route and visibility but inherits
 * its icon, title and selection event. It runs the same ordered feature and startup checks with
 * code 13, then looks a tab up by type. On a hit it calls setActive(true) on the KL found in
 * ServiceRegistry before returning a Route2 to "/dazibao/fragment/news". Unlike NewsTab it reports
 * itself visible.
 */
package app.nav.tab;

import androidx.fragment.app.Fragment;

import com.tz.gg.pipe.kl.KL;

import app.feed.tabs.Route2;
import app.tabs.TabFinder;
import app.base.common.service.ServiceRegistry;
import app.boot.StartupGate;
import app.platform.common.service.feature.FeatureGate;
import app.support.kit.block.message.BlockMessages;
import app.init.lifecycle.AppComponentHolder;
import app.support.kit.core.log.writer.AppLogger;

import lib.common.core.function.Call2;

public final class DazibaoNewsTab extends NewsTab {

    @Override
    public int getType() {
        return 800;
    }

    // Returns null while any gate blocks the tab, otherwise the route to its fragment
    @Override
    public Call2<Fragment> getFragmentHolder() {
        if (FeatureGate.isHfpActive()) {
            AppLogger.tag("tab").log("");
            return null;
        } else {
            boolean obj = StartupGate.checkDbaAllowed(AppComponentHolder.getApplication());
            if (obj) {
                StartupGate.reportBlock1(13);
                AppLogger.print("" + BlockMessages.dbaBlockMessage());
                return null;
            } else {
                obj = StartupGate.isDebugEnabled();
                if (obj) {
                    StartupGate.reportBlock2(13);
                    AppLogger.print("" + BlockMessages.debugBlockMessage());
                    return null;
                } else {
                    obj = StartupGate.isInBlockList();
                    if (obj) {
                        StartupGate.reportBlock3(13);
                        AppLogger.print("" + BlockMessages.blockListMessage());
                        return null;
                    } else {
                        // A null lookup returns no route and leaves KL untouched.
                        Object tab = TabFinder.INSTANCE.findTabByType("");
                        if (tab != null) {
                            // The cast throws ClassCastException if the registry returns a
                            // non-null object that is not a KL. A null result only skips
                            // activation, and the route is still returned.
                            KL kl = (KL) ServiceRegistry.find("");
                            if (kl != null) {
                                kl.setActive(true);
                            }

                            return new Route2("/dazibao/fragment/news");
                        } else {
                            return null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean isVisible() {
        return true;
    }

}
