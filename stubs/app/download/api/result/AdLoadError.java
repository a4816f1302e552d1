/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): a download's state as its listeners get it. */
package app.download.api.result;

import net.jalvovia.headers.DownloadStatus;

public class AdLoadError {
    public int status;
    public long downloaded;
    public long total;

    public void applyStatus(DownloadStatus from) {
        status = from.getStatus();
        downloaded = from.getDownloaded();
        total = from.getTotal();
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
