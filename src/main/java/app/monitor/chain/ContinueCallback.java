/*
 * Stored continuation for the TTDelegateActivity route. When proceed is called, it resumes
 * DeepLinkInstallHandler by running optimiseInstall with the saved event and callback, and the
 * chain advances from there.
 */
package app.monitor.chain;

import app.download.lib.api.common.event.DownloadEvent;
import app.download.lib.runtime.callback.base.ProceedCallback;

public class ContinueCallback implements ProceedCallback {
    public final DeepLinkInstallHandler owner;
    public final DownloadEvent request;
    public final ProceedCallback callback;

    public ContinueCallback(DeepLinkInstallHandler owner, DownloadEvent req, ProceedCallback callback) {
        this.owner = owner;
        this.request = req;
        this.callback = callback;
    }

    @Override
    public void proceed() {
        owner.optimiseInstall(request, callback);
    }
}
