/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.monitor.chain uses): the model of a download event. */
package app.download.lib.runtime.settings.model;

import app.download.lib.api.common.event.DownloadEvent;
import app.download.lib.model.info.download.DownloadModel;

public final class CityAdapter {
    public final DownloadModel getModel(DownloadEvent event) {
        return event != null ? event.model : null;
    }

    public static final class Holder {
        public static final CityAdapter instance = new CityAdapter();
    }
}
