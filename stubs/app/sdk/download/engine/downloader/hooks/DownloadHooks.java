/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): where the client's hook is installed. */
package app.sdk.download.engine.downloader.hooks;

import app.sdk.download.engine.client.DownloadInterceptor;

public final class DownloadHooks {
    public static DownloadInterceptor interceptor;
}
