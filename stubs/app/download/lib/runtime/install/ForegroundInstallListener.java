/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.monitor.chain.DeepLinkInstallHandler uses): goes on with the install once the app is in the
 * foreground. */
package app.download.lib.runtime.install;

import app.download.lib.model.info.download.DownloadModel;
import app.download.lib.runtime.callback.base.ProceedCallback;

public class ForegroundInstallListener {
    public final DownloadModel model;
    public final ProceedCallback callback;

    public ForegroundInstallListener(DownloadModel model, ProceedCallback callback) {
        this.model = model;
        this.callback = callback;
    }
}
