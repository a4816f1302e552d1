/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): a listener for a download's state. */
package app.download.api.listener;

import app.download.api.result.AdLoadError;

public interface ClickMonitor {
    void onStart(AdLoadError info);

    void onProgress(AdLoadError info, int percent);

    void onPause(AdLoadError info);

    void onFailure(AdLoadError info, int percent);

    void onComplete(AdLoadError info);

    void onCancel();
}
