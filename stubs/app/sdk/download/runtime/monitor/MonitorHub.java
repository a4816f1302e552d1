/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the one monitor hub the clients share. */
package app.sdk.download.runtime.monitor;

public class MonitorHub {
    public static volatile MonitorHub instance;
}
