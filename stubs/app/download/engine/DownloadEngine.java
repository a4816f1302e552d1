/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.WxAccount uses): the engine and its log tag. */
package app.download.engine;

public final class DownloadEngine {
    private static DownloadEngine instance;
    public String logTag = "Download";

    public static synchronized DownloadEngine getInstance() {
        if (instance == null) {
            instance = new DownloadEngine();
        }
        return instance;
    }
}
