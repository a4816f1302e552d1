/*
 * Receives the result of a native ad request and keeps the first item on the RewardVideoView. For
 * video ads it installs a video callback that drives the countdown, the end cover and the reward
 * flag. A failed load, an empty result, a non-video type and a video error all go to the
 * RewardLoadErrorListener that the load callback is cast to. Success is reported only once the
 * video itself has loaded. The finish handler swaps the player for its last frame and sets the
 * agent's videoCompleted flag, which CloseClickListener later reads to decide the reward.
 */
package evtevel.reward.view;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenvirix.appunion.sdk.newapi.NativeData;

import java.util.List;

import ad.agent.AdCallbackWrapper;
import ad.agent.RewardLoadErrorListener;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks;

/**
 * 拿到NativeData后监听视频播放事件
 */
public class NativeDataCallback implements AdEventCallbacks.NativeLoadListener {

    public final RewardVideoView rewardView;
    public final RewardVideoView.AdLoadCallback callback;

    public NativeDataCallback(RewardVideoView rewardView, RewardVideoView.AdLoadCallback callback) {
        this.rewardView = rewardView;
        this.callback = callback;
    }

    @Override
    public void onLoadFailed(String error) {
        ((RewardLoadErrorListener) callback).onLoadError(error);
    }

    @Override
    public void onLoaded(List<NativeData> list) {
        // A null or empty list, or a null first element, ends the load with an error; only index 0
        // is used, so any extra items are ignored.
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            ((RewardLoadErrorListener) callback).onLoadError("RewardVideo return empty");
            return;
        }
        rewardView.nativeData = list.get(0);
        // Only the "video" type gets a video callback; any other type is reported as a wrong
        // placement, while nativeData stays assigned.
        if (rewardView.nativeData.adType.equals("video")) {
            rewardView.nativeData.setVideoCallback(new AdEventCallbacks.NativeVideoListener() {
                @Override
                public void onVideoLoaded() {
                    // Load success is held back until the video has loaded rather than sent when
                    // the list arrives.
                    Log.i("EvtevelNewAgent", "RewardVideo loaded");
                    ((RewardLoadErrorListener) callback).ad.onLoadSuccess();
                }

                @Override
                public void onVideoError(String error) {
                    ((RewardLoadErrorListener) callback).onLoadError(error);
                    // A video error also ends the countdown early and shows the end cover, the
                    // same end state as a finished video, but the reward flag is not set.
                    if (rewardView.countDownView != null) {
                        rewardView.countDownView.stop();
                        rewardView.countDownView.setEndText("0");
                        rewardView.countDownView.setVisibility(View.GONE);
                        rewardView.endCover.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onVideoEvent(String text) {

                }

                @Override
                public void onVideoPlayStart() {
                    // This check only decides whether to log.
                    if (rewardView.adEventListener != null) {
                        Log.i("EvtevelNewAgent", "RewardVideo onVideoStart");
                    }
                    if (rewardView.countDownView != null) {
                        if (rewardView.videoPlayer != null) {
                            // The countdown starts from the player's current progress, so after a
                            // pause it continues where the video is instead of restarting.
                            rewardView.countDownView.start(rewardView.videoPlayer.getCurrentProgress());
                        }
                    }
                }

                @Override
                public void onVideoPause() {
                    // Stopping the countdown on pause keeps it from running ahead of a halted
                    // video.
                    if (rewardView.countDownView != null) {
                        rewardView.countDownView.stop();
                    }
                }

                @Override
                public void onVideoPlayFinish() {
                    if (rewardView.countDownView != null) {
                        rewardView.countDownView.stop();
                        rewardView.countDownView.setEndText("0");
                        rewardView.countDownView.setVisibility(View.GONE);
                        rewardView.endCover.setVisibility(View.VISIBLE);
                    }
                    // decodeFrame grabs the current frame. When it returns a bitmap, a full-size
                    // ImageView is added before the player is removed, so the container keeps
                    // showing the last frame.
                    Bitmap bitmap = rewardView.videoPlayer.decodeFrame();
                    if (bitmap != null) {
                        Log.e(rewardView.logTag, "--onVideoPlayFinish--");
                        ImageView imageView = new ImageView(rewardView.context);
                        imageView.setImageBitmap(bitmap);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        rewardView.videoContainer.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        rewardView.videoContainer.removeView(rewardView.videoPlayer);
                        rewardView.videoPlayer.pause();
                    }
                    if (rewardView.adEventListener != null) {
                        AdCallbackWrapper wrapper = (AdCallbackWrapper) rewardView.adEventListener;
                        Log.i("EvtevelNewAgent", "RewardVideo onVideoFinished");
                        // Set only while adEventListener is still assigned, that is before close
                        // has nulled it; CloseClickListener rewards only when this flag is true.
                        wrapper.agent.videoCompleted = true;
                        wrapper.ad.onVideoFinished();
                    }
                }
            });
        } else {
            ((RewardLoadErrorListener) callback).onLoadError("PlacementId is not reward video type");
        }
    }
}
