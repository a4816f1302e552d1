/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): the download log. */
package app.download.runtime.log;

import android.util.Log;

public final class SocialAgent {
    public static final SocialAgent logger = new SocialAgent();
    public final Sink sink = new Sink();

    public static final class Sink {
        public void info(String message) {
            Log.i("Download", message);
        }

        public void log(boolean warn, String message) {
            Log.println(warn ? Log.WARN : Log.INFO, "Download", message);
        }
    }
}
