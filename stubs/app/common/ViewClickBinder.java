/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): the ad checks and view binding of a download's state; the
 * stand-in blocks no ad and has no view to bind. */
package app.common;

import app.download.ad.model.AdDownloadModel;
import app.download.api.result.AdLoadError;

public final class ViewClickBinder {
    public static boolean isBlocked(AdDownloadModel model) {
        return false;
    }

    public static void bind(AdLoadError info) {
    }

    public static int percentOf(long total, int percent) {
        return total > 0 ? Math.min(percent, 100) : 0;
    }
}
