/*
 * Reports completion for a download record. When run, it builds a fresh status from the record for
 * each live listener and passes it to that listener's onComplete.
 */
package app.download.settings;

import java.util.List;

import app.download.api.listener.ClickMonitor;

public class CompleteNotifyTask implements Runnable {

    public final DownloadRecord task;

    @Override
    public void run() {

        List<ClickMonitor> listeners = DownloadTask.toListenerList(task.listenerMap);
        for (ClickMonitor listener : listeners) {
            listener.onComplete(DownloadRecord.buildStatus(task));
        }

    }

    public CompleteNotifyTask(DownloadRecord task) {
        this.task = task;
    }

}
