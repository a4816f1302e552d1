/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the engine singleton. */
package app.sdk.download.engine.downloader.global;

public final class DownloadEngine {
    private static DownloadEngine instance;

    public static synchronized DownloadEngine getInstance() {
        if (instance == null) {
            instance = new DownloadEngine();
        }
        return instance;
    }
}
