/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.PauseReserveWifiListener uses): the "wait for Wi-Fi" dialog's result callback. */
package app.download.settings;

import app.download.ad.model.AdDownloadModel;

public final class PauseReserveHandler {
    public interface ResultCallback extends CacheRegistry.Listener {
        void onResult(AdDownloadModel model);
    }
}
