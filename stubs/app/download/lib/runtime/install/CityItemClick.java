/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.monitor.chain.DeepLinkInstallHandler uses): whether a model's install is optimised. */
package app.download.lib.runtime.install;

import app.download.lib.model.info.download.DownloadModel;

public final class CityItemClick {
    public static boolean isOptimiseEnabled(DownloadModel model) {
        return model != null && model.optimiseInstall;
    }
}
