/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.WxAccount uses): the default download callback. */
package app.download.runtime;

import app.download.api.config.DownloadCallback;

public class DefaultDownloadCallback implements DownloadCallback {
}
