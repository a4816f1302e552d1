/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.monitor.chain uses): a download event: its model and its extras. */
package app.download.lib.api.common.event;

import java.util.HashMap;
import java.util.Map;

import app.download.lib.model.info.download.DownloadModel;

public class DownloadEvent {
    public DownloadModel model;
    public final Map<String, Object> extras = new HashMap<>();

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }
}
