/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.PauseReserveWifiListener uses): the downloads queued to run again. */
package app.download.engine.schedule;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.download.engine.model.DownloadInfo;

public final class DownloadScheduler {
    private static DownloadScheduler instance;
    public final List<DownloadInfo> scheduled = new CopyOnWriteArrayList<>();

    public static synchronized DownloadScheduler getInstance() {
        if (instance == null) {
            instance = new DownloadScheduler();
        }
        return instance;
    }

    public void schedule(DownloadInfo info) {
        scheduled.add(info);
    }
}
