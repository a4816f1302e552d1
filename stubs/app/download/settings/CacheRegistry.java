/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.PauseReserveWifiListener uses): the callback types a download dialog answers to. */
package app.download.settings;

public final class CacheRegistry {
    public interface Listener {
    }
}
