/*
 * Handles the two answers to a dialog about pausing a download and reserving it for Wi‑Fi. Both
 * handlers clear ViewClickBinder.pendingCallback and look the download up by id through
 * Downloader. They then set or clear its Wi‑Fi reservation, log a confirm or cancel event with the
 * task, and pass the task to the callback.
 */
package app.download.settings;

import app.download.AdEventReporter;
import app.download.ad.model.AdDownloadModel;
import app.download.engine.impl.Downloader;
import app.download.engine.model.DownloadInfo;
import app.download.engine.schedule.DownloadScheduler;
import app.download.settings.dialog.ConfirmDialogListener;
import app.ui.dialog.ViewClickBinder;

public final class PauseReserveWifiListener implements ConfirmDialogListener {

    public final int downloadId;
    /**
     * Both handlers cast this to PauseReserveHandler.ResultCallback, so it must be that type.
     */
    public final CacheRegistry.Listener callback;
    public final AdDownloadModel task;

    public PauseReserveWifiListener(int downloadId, AdDownloadModel task, CacheRegistry.Listener callback) {
        this.downloadId = downloadId;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        ViewClickBinder.pendingCallback = null;
        DownloadInfo info = Downloader.getInstance(WxAccount.getAppContext()).getDownloadInfo(downloadId);
        if (info != null) {
            info.startPauseReserveOnWifi();
            try {
                // The reservation is also recorded in extraData and persisted. Exceptions are
                // swallowed, so scheduling, logging and the callback still run.
                info.extraData.put("pause_reserve_on_wifi", 3);
                info.flushExtraData();
            } catch (Exception ignored) {
            }
            DownloadScheduler.getInstance().schedule(info);
            AdEventReporter.Holder.INSTANCE.logger.logEvent(null, "pause_reserve_wifi_confirm", null, this.task);
        }
        ((PauseReserveHandler.ResultCallback) callback).onResult(task);
    }

    @Override
    public void onCancel() {
        ViewClickBinder.pendingCallback = null;
        DownloadInfo info = Downloader.getInstance(WxAccount.getAppContext()).getDownloadInfo(downloadId);
        if (info != null) {
            info.stopPauseReserveOnWifi();
        }
        // Unlike onConfirm, the cancel event is logged even when no download info is found.
        AdEventReporter.Holder.INSTANCE.logger.logEvent(null, "pause_reserve_wifi_cancel", null, this.task);
        ((PauseReserveHandler.ResultCallback) callback).onResult(task);
    }
}
