/*
 * Logs the media events of a native video ad, using the renderer's adId field as the tag and
 * adding the item's ad id to most messages. Two events do more than log: a video start is passed
 * on to the TextNativeData's media listener when one is set, and a video click is reported on the
 * AdItem. Errors, pauses, stops and completion are logged but not reported to the item.
 */
package ad.agent;

import android.util.Log;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;
import com.brilavan.ad.nat.NativeData;

import ad.data.AdItem;
import ad.nativead.callback.TextNativeData;

public class NativeVideoListener implements NativeADMediaListener {
    public final NativeAdRenderer adConfig;
    public final AdItem adInfo;
    public final TextNativeData nativeData;

    public NativeVideoListener(NativeAdRenderer adHost, AdItem adItem, TextNativeData nativeData) {
        adConfig = adHost;
        adInfo = adItem;
        this.nativeData = nativeData;
    }

    @Override
    public void onVideoInit() {
        // The init message carries only the id, with no event name.
        Log.i(adConfig.adId, " ,id=" + adInfo.getAdId());
    }

    @Override
    public void onVideoLoading() {
        Log.i(adConfig.adId, "onVideoLoading,id=" + adInfo.getAdId());
    }

    @Override
    public void onVideoReady() {
        Log.i(adConfig.adId, "onVideoReady,id=" + adInfo.getAdId());
    }

    @Override
    public void onVideoLoaded(int i) {
        // The duration is logged as received, without the ad id.
        Log.d(adConfig.adId, "onVideoLoaded,videoDuration="+i);
    }

    @Override
    public void onVideoStart() {
        Log.i(adConfig.adId, "onVideoStart,id=" + adInfo.getAdId());
        // The listener is read into a local once, so the null check and the call use the same
        // value.
        NativeData.MediaListener mediaListener = nativeData.mMediaListener;
        if (mediaListener != null) {
            mediaListener.onMediaStart();
        }
    }

    @Override
    public void onVideoPause() {
        Log.i(adConfig.adId, "onVideoPause,id=" + adInfo.getAdId());
    }

    @Override
    public void onVideoResume() {
        Log.i(adConfig.adId, "onVideoResume,id=" + adInfo.getAdId());
    }

    @Override
    public void onVideoCompleted() {
        Log.i(adConfig.adId, "onVideoCompleted,id=" + adInfo.getAdId());
    }

    @Override
    public void onVideoStop() {
        Log.i(adConfig.adId, "onVideoStop,id=" + adInfo.getAdId());
    }

    @Override
    public void onVideoClicked() {
        Log.i(adConfig.adId, "onVideoClicked,id=" + adInfo.getAdId());
        // Of all the media events handled here, only the click reaches the item's reporting.
        adInfo.reportClick();
    }

    @Override
    public void onVideoError(AdError adError) {
        Log.d(adConfig.adId, "onVideoError,id=" + adInfo.getAdId() +  ",errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
    }
}
