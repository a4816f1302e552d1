/*
 * Data carrier for one download state change, received by DownloadManager's EventBus subscriber;
 * each constructor fills only the fields that state needs, leaving the rest 0 or null.
 */
package app.download.core;

public class DownloadEvent {
    //downloadid
    public long downloadId;
    //0:开始下载 1:下载中 2:下载完成 3:下载失败
    public int status;
    //下载进度
    public int progress;
    //文件路径
    public String filePath;
    //错误信息
    public String errorMessage;

    public DownloadEvent(long downloadId, int status, int progress) {
        this.downloadId = downloadId;
        this.status = status;
        this.progress = progress;
    }
    /**
     * Stores only id and status; progress stays 0 whatever values are passed.
     */
    public DownloadEvent(long downloadId, int status, int progress, int progress1) {
        this.downloadId = downloadId;
        this.status = status;
        this.progress = progress;
    }
    public DownloadEvent(long downloadId, int status, String filePath) {
        this.downloadId = downloadId;
        this.status = status;
        this.filePath = filePath;
    }
    /**
     * Fills errorMessage; the int in third place is not stored.
     */
    public DownloadEvent(long downloadId, int status, int state,String errorMessage) {
        this.downloadId = downloadId;
        this.status = status;
        this.errorMessage = errorMessage;
    }
}
