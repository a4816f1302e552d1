/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the default task dispatcher. */
package app.sdk.download.service.provider;

public interface TaskDispatcher {
}
