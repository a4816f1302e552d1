/*
 * Logs one native ad's video events from the SDK and forwards only the start of playback, to the
 * TextNativeData's media listener when one is set.
 */
package ad.agent;

import app.common.util.text.StringUtils;
import ad.nativead.callback.TextNativeData;
import android.util.Log;
import com.brilavan.ad.nat.NativePlaqueView;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks.NativeVideoListener;

public class NativeVideoCallback implements NativeVideoListener {
    /**
     * Read at play start, so a media listener set after construction is still reached.
     */
    public final TextNativeData data;

    public NativeVideoCallback(TextNativeData data) {
        this.data = data;
    }

    @Override
    public void onVideoLoaded() {
        Log.i("EvtevelNewAgent", "Msg video onVideoLoaded");
    }

    /**
     * Load and play errors are only logged; nothing is reported to the ad item.
     */
    @Override
    public void onVideoLoadFailed(String error) {
        StringUtils.logMessage("Msg video onVideoLoadFailed:", error, "EvtevelNewAgent");
    }

    @Override
    public void onVideoPlayStart() {
        Log.i("EvtevelNewAgent", "Msg video onVideoPlayStart");
        // The data's media listener (the plaque view's) hides the picture once the video plays.
        if (data.mMediaListener != null) {
            data.mMediaListener.onMediaStart();
        }
    }

    /**
     * Pauses are ignored.
     */
    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoPlayFinish() {
        Log.i("EvtevelNewAgent", "Msg video onVideoPlayFinish");
    }

    @Override
    public void onVideoPlayError(String error) {
        StringUtils.logMessage("Msg video onVideoPlayError:", error, "EvtevelNewAgent");
    }
}
