/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.monitor uses): the download helpers the monitor uses. */
package app.download.lib.runtime;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadHelper {
    public static final class Utils {
        public static void putJson(JSONObject json, String key, Object value) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public static void handleAppBackground() {
        }
    }
}
