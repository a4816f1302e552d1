/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the client's download hook. */
package app.sdk.download.engine.client;

public class DownloadInterceptor {
    public final CityItemClick client;

    public DownloadInterceptor(CityItemClick client) {
        this.client = client;
    }
}
