/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the MIME type downloads are saved with. */
package app.sdk.download.engine.downloader.constants;

public final class MimeTypeConfig {
    public static String mimeType;

    public static void setMimeType(String type) {
        mimeType = type;
    }
}
