/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): a listener for a download's events; each one does nothing
 * unless overridden. */
package net.jalvovia.listener;

import net.jalvovia.headers.DownloadStatus;
import sdk.download.lib.core.downloader.exception.HttpException;

public abstract class DownloadEventListener {
    public void onStart(DownloadStatus status) {
    }

    public void onPause(DownloadStatus status) {
    }

    public void onSuccess(DownloadStatus status) {
    }

    public void onError(DownloadStatus status, HttpException e) {
    }

    public void onCancel(DownloadStatus status) {
    }

    public void onRetry(DownloadStatus status) {
    }

    public void onStop(DownloadStatus status) {
    }

    public void onClick(DownloadStatus status) {
    }
}
