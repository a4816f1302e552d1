/*
 * Handles the close button of the reward video. It tells the SDK to close the ad, then reports the
 * reward or a reward failure and the close to the wrapper's ad. It then tears down the
 * RewardVideoView by releasing the native data, stopping the player and nulling its view fields,
 * so listeners that run later find those fields null.
 */
package evtevel.reward.view;

import android.util.Log;
import android.view.View;

import ad.agent.AdCallbackWrapper;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks;

/**
 * 关闭点击回调
 */
public class CloseClickListener implements View.OnClickListener {

    public final RewardVideoView rewardView;
    public final RewardVideoView.AdEventListener callback;

    public CloseClickListener(RewardVideoView rewardView, RewardVideoView.AdEventListener callback) {
        this.rewardView = rewardView;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AdEventCallbacks.closeAd(rewardView.context);
        AdCallbackWrapper wrapper = (AdCallbackWrapper) callback;
        Log.i("EvtevelNewAgent", "RewardVideo onAdClose");
        // reward only if the video was played to the end
        if (wrapper.agent.videoCompleted) {
            wrapper.ad.onRewarded();
        } else {
            wrapper.ad.onRewardFailed("", "Video is not complete");
        }
        // onClosed always comes after the reward outcome, so the ad sees onRewarded or
        // onRewardFailed first.
        wrapper.ad.onClosed();
        if (rewardView.nativeData != null) {
            rewardView.nativeData.release();
        }
        Log.e(rewardView.logTag, "--destroyAd--");
        // Release and stop run before the fields are nulled; nulling first would make these null
        // checks skip them.
        if (rewardView.videoPlayer != null) {
            rewardView.videoPlayer.stop();
        }
        rewardView.nativeData = null;
        rewardView.overlayLayout = null;
        rewardView.adEventListener = null;
        rewardView.videoContainer = null;
        rewardView.coverImage = null;
        rewardView.descText = null;
        rewardView.titleText = null;
        rewardView.actionText = null;
        rewardView.logoView = null;
        rewardView.videoPlayer = null;
        rewardView.countDownView = null;
    }
}
