/*
 * Wraps an AdConfigStore for a storage permission request. On a denial, onError shows a notice
 * asking for storage permission, reports kind 1 for the task id with no status, and then forwards
 * the url. onCancel passes straight through.
 */
package app.download.settings;

import app.download.api.callback.AdConfigStore;
import app.download.runtime.AdSdkConfig;

public class StoragePermissionCallback implements AdConfigStore {

    public final DownloadTask task;
    public final AdConfigStore delegate;

    public StoragePermissionCallback(DownloadTask task, AdConfigStore delegate) {
        this.task = task;
        this.delegate = delegate;
    }
    @Override
    public void onCancel() {
        delegate.onCancel();
    }
    /**
     * Needs task.modelBox loaded by setAdId, and a delegate that is not null.
     */
    @Override
    public void onError(String url) {
        WxAccount.getFallbackNotifier().show(1, WxAccount.getAppContext(), this.task.modelBox.adInfo,
                "您已禁止使用存储权限，请授权后再下载",
                null, 1);
        AdSdkConfig.Reporter.instance.tracker.report(task.taskId, 1, null);
        delegate.onError(url);
    }

}
