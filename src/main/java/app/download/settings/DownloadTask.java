/*
 * Links one ad's download to its listeners and to the reporting tracker. setAdId must be called
 * first: it stores the id and loads the ModelBox that handleResult and notifyListeners read.
 * handleResult turns a status code into tracker reports, and for codes -1 and -4 it queues a new
 * AdRequest. notifyListeners maps the same codes onto ClickMonitor callbacks along with a clamped
 * percent. HandlerListener wraps downloader events as Message objects carrying an int code.
 * toListenerList unwraps listener maps that hold monitors either directly or through soft
 * references.
 */
package app.download.settings;

import android.os.Environment;
import android.os.Message;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.ViewClickBinder;
import app.download.ad.request.AdRequest;
import app.download.api.listener.ClickMonitor;
import app.download.api.listener.ClickStatusMonitor;
import app.download.api.result.AdLoadError;
import app.download.runtime.AdSdkConfig;
import app.download.runtime.AppInstallChecker;
import app.download.runtime.DownloadHandler;
import app.download.runtime.log.SocialAgent;
import app.download.settings.model.CityAdapter;
import app.download.settings.model.ModelBox;
import net.jalvovia.config.ConfigStore;
import sdk.download.lib.core.downloader.exception.HttpException;
import net.jalvovia.headers.DownloadStatus;
import net.jalvovia.listener.DownloadEventListener;

public class DownloadTask implements DownloadHandler.Callback {
    /**
     * Set by setAdId, and used as the key for the tracker calls made here.
     */
    public long taskId;
    public boolean isCancelled = false;
    /**
     * Loaded by setAdId. handleResult and notifyListeners dereference it without a null check, so
     * setAdId must run first.
     */
    public ModelBox modelBox;
    /**
     * Created lazily by handleResult for codes -1 and -4, and reset to null by stopHandler.
     */
    public DownloadListener handler;
    public DownloadRecord taskManager;

    public DownloadTask(DownloadRecord taskManager) {
        this.taskManager = taskManager;
    }

    @Override
    public void handleMessage(Message msg) {
    
    }

    /**
     * Turns a status into tracker reports and follow-up work. It returns before reporting anything
     * when the ad info is missing, the status is null or the total is zero. Codes -1 and -4 queue
     * a reload, -2 and -3 may go on to a final reportEvent, and the in-progress codes only report
     * kind 3.
     */
    public void handleResult(DownloadStatus status, boolean isAutoDownload) {
        boolean isAdValid = modelBox.adInfo != null;
        if (!isAdValid || status == null) {
            return;
        }
        if (status.getTotal() == 0) {
            return;
        }
        int code = status.getStatus();
        // Click events are reported before the status itself is handled
        if (code != -1 && code != -4 && !ViewClickBinder.isBlocked(modelBox.adInfo)) {
            if (isAutoDownload && ConfigStore.instance.getInt("click_event_switch", 0) == 2
                    && (code == -3 || code == -2)) {
                AdSdkConfig.Reporter.instance.tracker.reportEvent(taskId, 2);
            }
        } else {
            AdSdkConfig.Reporter.instance.tracker.reportEvent(taskId, 2);
        }
        switch (code) {
            case -1:
            case -4: {
                // An existing TaskHandler is reused rather than replaced. stopHandler later
                // reports kind 2 and clears it.
                if (handler == null) {
                    handler = new TaskHandler(this);
                }
                ModelBox modelBox = this.modelBox;
                // The request carries the status total, which is nonzero here because of the
                // earlier check.
                AdRequest adRequest = new AdRequest(
                        modelBox.adInfo,
                        modelBox.slot,
                        modelBox.source,
                        status.getTotal());
                CityAdapter.instance.loader.load(adRequest);
                return;
            }
            case -2:
                AdSdkConfig.Reporter.instance.tracker.report(taskId, 4, status);
                // Breaks to the reportEvent after the switch only for an enabled auto download of
                // an ad that is not skipped; in every other case it returns.
                if (isAutoDownload && AdSdkConfig.Settings.getInstance().isEnabled()
                        && !AdSdkConfig.Settings.getInstance().shouldSkip(taskId, this.modelBox.adInfo.getId())) {
                    break;
                }
                return;
            case -3:
                // An app that is already installed ends handling with a log line, before any kind
                // 5 report.
                if (AppInstallChecker.isInstalled(this.modelBox.adInfo)) {
                    SocialAgent.logger.sink.info("SUCCESSED isInstalledApp");
                    return;
                }
                AdSdkConfig.Reporter.instance.tracker.report(taskId, 5, status);
                if (isAutoDownload && AdSdkConfig.Settings.getInstance().isEnabled()
                        && !AdSdkConfig.Settings.getInstance().shouldSkip(taskId, this.modelBox.adInfo.getId())) {
                    break;
                }
                return;
            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 4:
                // Codes 1 to 5, 7 and 8 report kind 3. Code 6 and unknown codes reach default and
                // report nothing further.
                AdSdkConfig.Reporter.instance.tracker.report(taskId, 3, status);
                return;
            default:
                return;
        }
        // Reached only from the breaks in the -2 and -3 cases.
        AdSdkConfig.Reporter.instance.tracker.reportEvent(taskId, 2);
    }

    /**
     * An invalid model is only logged and is still stored, so later calls run against it.
     */
    public void setAdId(long adId) {
        this.taskId = adId;
        this.modelBox = CityAdapter.instance.loader.getModel(adId);
        if (this.modelBox.isInvalid()) {
            SocialAgent.logger.sink.log(true, "setAdId ModelBox notValid");
        }
    }

    /**
     * Does nothing when handleResult never created a handler. The cast relies on TaskHandler being
     * the only type this class assigns to handler.
     */
    public void stopHandler(DownloadStatus status) {
       if (handler != null) {
           TaskHandler taskHandler = (TaskHandler) handler;
           AdSdkConfig.Reporter.instance.tracker.report(taskHandler.task.taskId, 2, status);
           handler = null;
       }
    }

    /**
     * Sends one status to each listener. An empty list does nothing, and a null status or ad
     * cancels every listener. Otherwise the ad takes on the status, is bound once, and each
     * listener then gets the callback matching the code.
     */
    public void notifyListeners(DownloadStatus status, AdLoadError ad,
                                List<ClickMonitor> listeners) {
        if (listeners.isEmpty()) {
            return;
        }
        if (status == null || ad == null) {
            for (ClickMonitor listenerList : listeners) {
                listenerList.onCancel();
            }
            return;
        }
        // Percent is downloaded × 100 / totalSize; for example, 30 of 120 bytes gives 3000 / 120 =
        // 25. It stays 0 when totalSize is not positive, and a negative result is clamped to 0.
        int percent = 0;
        // Any exception here leaves percent at 0 after a stack trace is printed.
        try {
            if (status.totalSize > 0) {
                percent = (int) ((status.getDownloaded() * 100L) / status.totalSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (percent < 0) {
            percent = 0;
        }
        ad.applyStatus(status);
        ViewClickBinder.bind(ad);
        int pro = percent;
        for (ClickMonitor listenerList : listeners) {
            switch (status.getStatus()) {
                case -4:
                case 0:
                    // For -4 and 0, an installed app counts as complete, with ad.status forced to
                    // -3. Because ad is shared, every later listener in the loop sees that -3.
                    if (AppInstallChecker.isInstalled(this.modelBox.adInfo)) {
                        ad.status = -3;
                        listenerList.onComplete(ad);
                        break;
                    }
                    listenerList.onCancel();
                    break;
                case -3:
                    // An installed app completes; otherwise the listener is paused.
                    if (AppInstallChecker.isInstalled(this.modelBox.adInfo)) {
                        listenerList.onComplete(ad);
                        break;
                    }
                    listenerList.onPause(ad);
                    break;
                case -2:
                    // Both failure and progress get ViewClickBinder.percentOf of the total and the
                    // clamped percent.
                    listenerList.onFailure(ad, ViewClickBinder.percentOf(status.getTotal(), pro));
                    break;
                case -1:
                    listenerList.onStart(ad);
                    break;
                case 11:
                    // Code 11 passes the raw status instead of the ad.
                    if (listenerList instanceof ClickStatusMonitor) {
                        ((ClickStatusMonitor) listenerList).onClickEvent(status);
                        break;
                    }
                    // other listeners treat it as progress
                case 1:
                case 2:
                case 3:
                case 5:
                case 7:
                case 8:
                case 4:
                    listenerList.onProgress(ad, ViewClickBinder.percentOf(status.getTotal(), pro));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns monitors in values() order. Direct ClickMonitors are kept, along with soft
     * references whose referent is still one; cleared references and other types are dropped. A
     * null or empty map yields a new empty list, never null.
     */
    public static List<ClickMonitor> toListenerList(Map<Integer, Object> listenerMap) {
        ArrayList<ClickMonitor> list = new ArrayList<>();
        if (listenerMap == null || listenerMap.isEmpty()) {
            return list;
        }

        for (Object item : listenerMap.values()) {
            if (item instanceof ClickMonitor) {
                list.add((ClickMonitor) item);
            } else if (item instanceof SoftReference) {
                SoftReference softReference = (SoftReference) item;
                Object listener = softReference.get();
                if (listener instanceof ClickMonitor) {
                    list.add((ClickMonitor) listener);
                }
            }
        }

        return list;
    }

    /**
     * Has no members. TaskHandler implements it, and handleResult stores one in the handler field.
     */
    public interface DownloadListener {

    }

    /**
     * Returns the app's external Downloads directory, creating it when missing. It returns null if
     * the directory is unavailable or still absent after mkdirs.
     */
    public String getDownloadPath() {
        File dir = WxAccount.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir != null) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (dir.exists()) {
                return dir.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * Each downloader event becomes a message with what set to 3, the status in obj and an event
     * code in arg1. For example, onRetry sends -2 and onClick sends 11.
     */
    public static class HandlerListener extends DownloadEventListener {
        public DownloadHandler handler;

        public HandlerListener(DownloadHandler task) {
            this.handler = task;
        }

        @Override
        public void onSuccess(DownloadStatus status) {
            sendStatus(status, 4);
        }

        @Override
        public void onStart(DownloadStatus status) {
            sendStatus(status, 1);
        }

        @Override
        public void onClick(DownloadStatus status) {
            sendStatus(status, 11);
        }

        @Override
        public void onStop(DownloadStatus status) {
            sendStatus(status, -4);
        }

        @Override
        public void onError(DownloadStatus status, HttpException e) {
            sendStatus(status, -1);
        }

        @Override
        public void onCancel(DownloadStatus status) {
            sendStatus(status, -3);
        }

        @Override
        public void onRetry(DownloadStatus status) {
            sendStatus(status, -2);
        }

        @Override
        public void onPause(DownloadStatus status) {
            sendStatus(status, 2);
        }

        /**
         * Message.obtain reuses a pooled message. The handler passed to the constructor must not
         * be null.
         */
        public final void sendStatus(DownloadStatus status, int code) {
            final Message msg = Message.obtain();
            msg.what = 3;
            msg.obj = status;
            msg.arg1 = code;
            handler.sendMessage(msg);
        }
    }
}
