/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): the ad's download reports, which go to the log here, and the
 * auto-download settings (off). */
package app.download.runtime;

import android.util.Log;

import net.jalvovia.headers.DownloadStatus;

public final class AdSdkConfig {
    public static final class Reporter {
        public static final Reporter instance = new Reporter();
        public final Tracker tracker = new Tracker();
    }

    public static final class Tracker {
        public void reportEvent(long adId, int event) {
            Log.i("AdSdkConfig", "ad " + adId + " event " + event);
        }

        public void report(long adId, int event, DownloadStatus status) {
            Log.i("AdSdkConfig", "ad " + adId + " report " + event + (status != null ? " status " + status.getStatus() : ""));
        }
    }

    public static final class Settings {
        private static final Settings INSTANCE = new Settings();
        public boolean enabled;

        public static Settings getInstance() {
            return INSTANCE;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean shouldSkip(long taskId, long adId) {
            return false;
        }
    }
}
