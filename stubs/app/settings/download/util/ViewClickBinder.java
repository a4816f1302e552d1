/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.monitor.chain.DeepLinkInstallHandler uses): a model's launch option and the download settings. */
package app.settings.download.util;

import org.json.JSONObject;

import app.download.lib.model.info.download.DownloadModel;
import app.download.settings.DownloadConfig;

public final class ViewClickBinder {
    public static boolean isDelegateLaunchEnabled(DownloadModel model) {
        return model.delegateLaunch;
    }

    public static JSONObject getSettings(DownloadModel model) {
        return DownloadConfig.getSettings();
    }
}
