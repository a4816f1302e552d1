/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the download client that the bootstrap wires once per
 * process. The engine itself is not rebuilt, so the client knows of no download. */
package app.sdk.download.engine.client;

import android.content.Context;

import com.ss.android.downloadlib.c.f;

import app.sdk.download.engine.downloader.model.DownloadInfo;
import app.sdk.download.runtime.monitor.MonitorHub;

public class CityItemClick {
    private static CityItemClick instance;
    public static boolean initialized;
    public static boolean receiverRegistered;
    public Object cityListener;
    public f legacyHelper;
    public Object downloadHelperFactoryFallback;
    public Object downloadHelperOptions;
    public DownloadReceiver receiver;
    public MonitorHub monitorHub;

    public static synchronized CityItemClick getInstance() {
        if (instance == null) {
            instance = new CityItemClick();
        }
        return instance;
    }

    public DownloadInfo findDownloadInfo(Context context, String key) {
        return null;
    }

    public static class DownloadListenerGroup {
    }
}
