/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the event layer and its one-time set-up. */
package app.sdk.download.runtime.settings.event;

public final class CityAdapter {
    public static final CityAdapter instance = new CityAdapter();
    public final Initializer initializer = new Initializer();

    public static final class Initializer {
        public boolean initialized;

        public void init() {
            initialized = true;
        }
    }
}
