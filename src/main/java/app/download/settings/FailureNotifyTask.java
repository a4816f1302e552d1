/*
 * When run, shows a fallback notice asking the user to retry the download, then looks up the
 * record for the url. If the record has listeners, each one is cancelled and the record's callback
 * status is set to -4. A missing record or an empty listener map ends the run right after the
 * notice.
 */
package app.download.settings;

import java.util.List;

import app.download.api.listener.ClickMonitor;
import app.download.runtime.DownloadTaskManager;

public class FailureNotifyTask implements Runnable {
    public final String url;

    @Override
    public void run() {
        WxAccount.getFallbackNotifier().show(3,
                WxAccount.getAppContext(),
                null,
                "下载失败，请重试！",
                null,
                0);
        DownloadRecord record = DownloadTaskManager.getInstance().findHandler(url);
        if (record == null) {
            return;
        }
        if (record.listenerMap.size() == 0) {
            return;

        }
        List<ClickMonitor> listeners = DownloadTask.toListenerList(record.listenerMap);

        for (ClickMonitor listener : listeners) {
            listener.onCancel();
        }
        if (record.callback != null) {
            record.callback.setStatus(-4);
        }
    }

    public FailureNotifyTask(DownloadController controller, String url) {
        this.url = url;
    }


}
