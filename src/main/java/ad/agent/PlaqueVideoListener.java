/*
 * Receives the video lifecycle events of a unified interstitial ad. Each event is only written to
 * the log under the owning BannerAdController's tag; no ad state is changed.
 */
package ad.agent;

import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import app.common.util.text.StringUtils;

public class PlaqueVideoListener  implements UnifiedInterstitialMediaListener {
    public final BannerAdController owner;

    public void onVideoComplete() {
        Log.i(this.owner.tag, "Plaque video complete");
    }

    /**
     * The error code and message are joined into one line, like "Plaque video
     * Error,errorCode=5001,Msg=...".
     */
    public void onVideoError(AdError error) {
        Log.i(this.owner.tag,  StringUtils.newBuilder("Plaque video Error,errorCode=").append(error.getErrorCode()).append(",Msg=").append(error.getErrorMsg()).toString());
    }

    public void onVideoInit() {
        Log.i(this.owner.tag, "Plaque video init");
    }

    public void onVideoLoading() {
        Log.i(this.owner.tag, "Plaque video loading");
    }

    public void onVideoPageClose() {
        Log.i(this.owner.tag, "Plaque video page close");
    }

    public void onVideoPageOpen() {
        Log.i(this.owner.tag, "Plaque video page open");
    }

    public void onVideoPause() {
        Log.i(this.owner.tag, "Plaque video pause");
    }

    /**
     * The duration is logged exactly as the SDK passes it.
     */
    public void onVideoReady(long duration) {
        Log.i(this.owner.tag, "Plaque video ready,duration-" + duration);
    }

    public void onVideoStart() {
        Log.i(this.owner.tag, "Plaque video start");
    }

    public PlaqueVideoListener(BannerAdController controller) {
        owner = controller;
    }
}
