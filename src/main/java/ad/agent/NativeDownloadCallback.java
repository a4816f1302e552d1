/*
 * Passes one native ad's download events from the SDK to the download listener on its
 * TextNativeData, skipping each call while that listener is null.
 */
package ad.agent;

import app.common.util.text.StringUtils;
import ad.nativead.callback.TextNativeData;
import android.util.Log;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks.NativeDownloadListener;

public class NativeDownloadCallback implements NativeDownloadListener {
    /**
     * The ad data whose mDownloadListener is read at each event, so a listener set later still
     * receives the events that follow.
     */
    public final TextNativeData data;

    public NativeDownloadCallback(TextNativeData download) {
        this.data = download;
    }

    @Override
    public void onDownloadStart() {
        Log.i("EvtevelNewAgent", "Msg video onDownloadStart");
    }

    /**
     * Installs are ignored.
     */
    @Override
    public void onInstalled(String pkg) {
    }

    @Override
    public void onDownloadFinished() {
        Log.i("EvtevelNewAgent", "Msg video onDownloadFinish");
        if (data.mDownloadListener != null) {
            data.mDownloadListener.onStart();
        }
    }

    @Override
    public void onDownloadFailed(String error) {
        StringUtils.logMessage("Msg video onDownloadFailed:", error, "EvtevelNewAgent");
        if (data.mDownloadListener != null) {
            // Failures carry code 0 and the SDK's message.
            data.mDownloadListener.onError(0, error);
        }
    }

    @Override
    public void onDownloadProgress(int progress) {
        if (data.mDownloadListener != null) {
            // Progress is forwarded unchanged.
            data.mDownloadListener.onProgress(progress);
        }
    }
}
