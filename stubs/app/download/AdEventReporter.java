/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.PauseReserveWifiListener uses): the download events an ad reports, which go to the
 * log here. */
package app.download;

import android.util.Log;

import org.json.JSONObject;

import app.download.ad.model.AdDownloadModel;

public final class AdEventReporter {
    public final Logger logger = new Logger();

    public static final class Holder {
        public static final AdEventReporter INSTANCE = new AdEventReporter();
    }

    public static final class Logger {
        public void logEvent(String tag, String label, JSONObject extra, AdDownloadModel model) {
            Log.i("AdEventReporter", label + (model != null ? " ad " + model.getId() : ""));
        }
    }
}
