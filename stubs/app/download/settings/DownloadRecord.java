/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings uses): a download's record: the listeners on it (a monitor, or a soft reference to
 * one, by id) and its status. */
package app.download.settings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.api.result.AdLoadError;

public class DownloadRecord {
    public final Map<Integer, Object> listenerMap = new ConcurrentHashMap<>();
    public AdLoadError callback;

    public static AdLoadError buildStatus(DownloadRecord record) {
        AdLoadError status = new AdLoadError();
        if (record.callback != null) {
            status.status = record.callback.status;
            status.downloaded = record.callback.downloaded;
            status.total = record.callback.total;
        }
        return status;
    }
}
