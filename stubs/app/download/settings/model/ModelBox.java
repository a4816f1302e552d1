/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): the ad behind a download task. */
package app.download.settings.model;

import app.download.ad.model.AdDownloadModel;

public class ModelBox {
    public AdDownloadModel adInfo;
    public Object slot;
    public Object source;

    public boolean isInvalid() {
        return adInfo == null;
    }
}
