/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the downloader, bound to the application context. */
package app.sdk.download.engine.downloader.global;

import android.content.Context;

public final class DownloaderInstance {
    private static DownloaderInstance instance;
    public final Context context;

    private DownloaderInstance(Context context) {
        this.context = context;
    }

    public static synchronized DownloaderInstance with(Context context) {
        if (instance == null && context != null) {
            instance = new DownloaderInstance(context.getApplicationContext());
        }
        return instance;
    }
}
