/*
 * Holds the DownloadTask that created it, so stopHandler can read its taskId.
 */
package app.download.settings;

public class TaskHandler implements DownloadTask.DownloadListener {

    public final DownloadTask task;

    public TaskHandler(DownloadTask task) {
        this.task = task;
    }


}
