/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.WxAccount uses): the default download plug-in. */
package app.download.runtime;

import app.download.api.config.DownloadPlugin;

public class SocialAgent implements DownloadPlugin {
}
