/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the engine's process-wide settings. */
package app.sdk.download.engine.downloader.global;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.download.settings.DownloadCallback;
import app.sdk.download.engine.client.CityItemClick;

public final class DownloadGlobals {
    public static final List<Object> activityCallbacks = new ArrayList<>();
    public static Object receiverHolder;
    public static CityItemClick.DownloadListenerGroup downloadListener;
    public static DownloadCallback downloadCallback;
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context value) {
        context = value;
    }

    public static void setDownloadListener(CityItemClick.DownloadListenerGroup listener) {
        downloadListener = listener;
    }

    public static void setDownloadCallback(DownloadCallback callback) {
        downloadCallback = callback;
    }
}
