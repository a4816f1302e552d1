/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): a download's status code and bytes. */
package net.jalvovia.headers;

public class DownloadStatus {
    public int status;
    public long downloaded;
    public long totalSize;

    public int getStatus() {
        return status;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public long getTotal() {
        return totalSize;
    }
}
