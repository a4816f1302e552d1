/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): the download settings, read by key. */
package net.jalvovia.config;

import org.json.JSONObject;

public final class ConfigStore {
    public static final ConfigStore instance = new ConfigStore();
    public final JSONObject settings = new JSONObject();

    public int getInt(String key, int defaultValue) {
        return settings.optInt(key, defaultValue);
    }
}
