/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): a request to load an ad again. */
package app.download.ad.request;

import app.download.ad.model.AdDownloadModel;

public class AdRequest {
    public final AdDownloadModel adInfo;
    public final Object slot;
    public final Object source;
    public final long total;

    public AdRequest(AdDownloadModel adInfo, Object slot, Object source, long total) {
        this.adInfo = adInfo;
        this.slot = slot;
        this.source = source;
        this.total = total;
    }
}
