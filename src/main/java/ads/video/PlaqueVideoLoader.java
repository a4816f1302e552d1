/*
 * Receives the load result for an interstitial video, stores the first ad in the shared
 * NativeAdEntry, and registers video callbacks that report readiness and drive the countdown and
 * end screen. The load counts as successful only when onMediaReady fires, not when the data
 * arrives. Empty results, a type other than "plaqueVideo" and video errors go to onLoadFail. On
 * finish or error the countdown is hidden and replayButton shown. On finish the last frame
 * replaces the player in the container.
 */
package ads.video;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenvirix.appunion.sdk.newapi.NativeData;

import java.util.List;

import ad.agent.AdCallbackWrapper;
import ad.agent.PlaqueVideoLoadListener;
import ad.data.AdItem;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks;

/**
 * 加载视频并做好UI设置
 */
public class PlaqueVideoLoader implements AdEventCallbacks.NativeLoadListener {

    public final NativeAdEntry adEntry;
    /**
     * Every report casts this to PlaqueVideoLoadListener, so it must be one.
     */
    public final NativeAdEntry.LoadCallback loadCallback;

    public PlaqueVideoLoader(NativeAdEntry adEntry, NativeAdEntry.LoadCallback loadCallback) {
        this.adEntry = adEntry;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onLoadSuccess(List<NativeData> ads) {
        if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
            ((PlaqueVideoLoadListener) loadCallback).onLoadFail("InterstitialVideo return empty");
            return;
        }

        // Stored before the type check, so a rejected ad still stays in adEntry.nativeData.
        adEntry.nativeData = ads.get(0);

        //判断返回类型是不是插屏视频类型
        if (!adEntry.nativeData.adType.equals("plaqueVideo")) {
            ((PlaqueVideoLoadListener) loadCallback).onLoadFail("PlacementId is not plaque type");
            return;
        }
        // Video callbacks are registered only for an ad that passed both checks.
        adEntry.nativeData.setVideoCallback(new AdEventCallbacks.NativeVideoListener() {
            @Override
            public void onMediaReady() {
                PlaqueVideoLoadListener listener = (PlaqueVideoLoadListener) loadCallback;
                Log.i("EvtevelNewAgent", "PlaqueVideo load success");
                // The status is set to LOADDATA before onLoaded, so listeners already see the
                // loaded state.
                listener.adParam.setStatus(AdItem.AdStatus.LOADDATA);
                listener.adParam.onLoaded();
            }

            @Override
            public void onError(String msg) {
                ((PlaqueVideoLoadListener) loadCallback).onLoadFail(msg);
                // Failure is reported first. Then, if a countdown exists, it gets the same end
                // state as a finished video ("0", hidden, replayButton shown), so the user can
                // still close. This needs replayButton to be non-null whenever countDownView is.
                if (adEntry.countDownView != null) {
                    adEntry.countDownView.stop();
                    adEntry.countDownView.setEndText("0");
                    adEntry.countDownView.setVisibility(View.GONE);
                    adEntry.replayButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onVideoPlayStart() {
                if (adEntry.adEventListener != null) {
                    AdCallbackWrapper wrapper = (AdCallbackWrapper) adEntry.adEventListener;
                    Log.i("EvtevelNewAgent", "RewardVideo onVideoStart");
                }
                //有可能出现异常，所以需要判断是否为空
                if (adEntry.countDownView != null && adEntry.videoPlayer != null) {
                    // The countdown starts from the player's current progress, so after a pause it
                    // resumes where the video is, not from the beginning.
                    adEntry.countDownView.start(adEntry.videoPlayer.getCurrentProgress());
                }
            }

            @Override
            public void onVideoPause() {
                // The countdown stops with the video and starts again in onVideoPlayStart.
                if (adEntry.countDownView != null) adEntry.countDownView.stop();
                if (adEntry.adEventListener != null) {
                    AdCallbackWrapper wrapper = (AdCallbackWrapper) adEntry.adEventListener;
                }
            }

            @Override
            public void onVideoCompletion(String s) {
            }

            @Override
            public void onVideoPlayFinish() {
                // The countdown is frozen at "0" and swapped for replayButton, matching the error
                // path.
                if (adEntry.countDownView != null) {
                    adEntry.countDownView.stop();
                    adEntry.countDownView.setEndText("0");
                    adEntry.countDownView.setVisibility(View.GONE);
                    adEntry.replayButton.setVisibility(View.VISIBLE);
                }
                //截取最后一帧作为结束画面
                final Bitmap bitmap = adEntry.videoPlayer.decodeFrame();
                // If decodeFrame returns null, the player stays in the container and no still
                // image is added.
                if (bitmap != null) {
                    Log.e(adEntry.logTag, "--onVideoPlayFinish--");
                    ImageView imageView = new ImageView(adEntry.context);
                    imageView.setImageBitmap(bitmap);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // The player is paused, the still frame is added to fill the container, and
                    // only then is the player removed, so the container never
                    // goes blank.
                    adEntry.videoPlayer.pause();
                    adEntry.videoContainer.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    adEntry.videoContainer.removeView(adEntry.videoPlayer);
                }
            }
        });
    }

    @Override
    public void onLoadFail(String msg) {
        ((PlaqueVideoLoadListener) loadCallback).onLoadFail(msg);
    }

}
