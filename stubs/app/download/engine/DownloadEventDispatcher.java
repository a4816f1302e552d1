/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.EmptyTrackerListener uses): the listener for the engine's events. */
package app.download.engine;

import app.download.engine.model.DownloadInfo;
import app.download.engine.network.RequestInfo;

public final class DownloadEventDispatcher {
    public interface Listener {
        void onEvent(DownloadInfo info, RequestInfo request, int id);
    }
}
