/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.monitor uses): the download library's context, settings and event logger; the context and settings
 * are those of app.download.settings.WxAccount. */
package app.download.settings;

import android.content.Context;

import org.json.JSONObject;

public final class DownloadConfig {
    public static EventLogger eventLogger;

    public interface EventLogger {
    }

    public static Context getContext() {
        return WxAccount.appContext;
    }

    public static JSONObject getSettings() {
        return WxAccount.getDefaultConfig();
    }

    public static Object getEventLogger() {
        return eventLogger;
    }
}
