/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): a download's record. */
package app.sdk.download.engine.downloader.model;

public class DownloadInfo {
}
