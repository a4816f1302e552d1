/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the client's fallback helpers that the bootstrap installs. */
package app.download.runtime;

public class ConfigProvider {
    public static class CityClickListener {
    }

    public static class ActivityCallbacks {
    }

    public static class ReceiverHolder {
    }
}
