/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadTaskManager uses): a listener for a download's state. */
package app.sdk.download.api.config.model;

public interface ClickMonitor {
}
