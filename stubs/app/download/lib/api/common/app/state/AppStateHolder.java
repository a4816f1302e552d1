/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.monitor.chain.DeepLinkInstallHandler uses): whether the app is in the foreground, and who waits for
 * it to come there. */
package app.download.lib.api.common.app.state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.download.lib.runtime.install.ForegroundInstallListener;

public class AppStateHolder {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public final List<ForegroundInstallListener> listeners = new CopyOnWriteArrayList<>();
        public boolean foreground;

        public boolean isForeground() {
            return foreground;
        }

        public void addForegroundListener(ForegroundInstallListener listener) {
            listeners.add(listener);
        }
    }
}
