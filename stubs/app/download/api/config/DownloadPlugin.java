/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.WxAccount uses): a type of the download settings. */
package app.download.api.config;

public interface DownloadPlugin {
}
