/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.PauseReserveWifiListener uses): the downloads by id. The engine is not rebuilt, so
 * none is started and none is found. */
package app.download.engine.impl;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.engine.model.DownloadInfo;

public final class Downloader {
    private static Downloader instance;
    public final Map<Integer, DownloadInfo> downloads = new ConcurrentHashMap<>();

    public static synchronized Downloader getInstance(Context context) {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    public DownloadInfo getDownloadInfo(int id) {
        return downloads.get(id);
    }
}
