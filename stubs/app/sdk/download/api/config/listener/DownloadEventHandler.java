/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadTaskManager uses): a handler a task is updated with. */
package app.sdk.download.api.config.listener;

public interface DownloadEventHandler {
}
