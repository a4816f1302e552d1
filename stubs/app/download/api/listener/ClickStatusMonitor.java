/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): a state listener that also hears clicks. */
package app.download.api.listener;

import net.jalvovia.headers.DownloadStatus;

public interface ClickStatusMonitor extends ClickMonitor {
    void onClickEvent(DownloadStatus status);
}
