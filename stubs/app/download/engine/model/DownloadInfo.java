/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.PauseReserveWifiListener uses): a download's record, with the "wait for Wi-Fi"
 * state and its extra data (kept in memory). */
package app.download.engine.model;

import org.json.JSONObject;

public class DownloadInfo {
    public final JSONObject extraData = new JSONObject();
    public boolean pauseReserveOnWifi;

    public void startPauseReserveOnWifi() {
        pauseReserveOnWifi = true;
    }

    public void stopPauseReserveOnWifi() {
        pauseReserveOnWifi = false;
    }

    public void flushExtraData() {
    }
}
