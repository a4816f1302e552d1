/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.WxAccount uses): the provider of the download settings. */
package app.download.api.config;

import org.json.JSONObject;

public interface SettingsProvider {
    JSONObject getConfig();
}
