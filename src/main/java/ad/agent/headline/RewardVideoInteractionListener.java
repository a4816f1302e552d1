package ad.agent.headline;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.agent.AdViewManager;
import ad.data.AdItem;

/** The events of a shown ByteDance reward video, reported to its item; a verified reward is the item's reward. */
public class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final AdViewManager owner;
    public final AdItem adItem;
    public final TTRewardVideoAd videoAd;

    public RewardVideoInteractionListener(AdViewManager owner, AdItem adItem, TTRewardVideoAd videoAd) {
        this.owner = owner;
        this.adItem = adItem;
        this.videoAd = videoAd;
    }

    @Override
    public void onAdShow() {
        Log.i("HeadlineExpress", "rewardVideo show");
        adItem.onShow();
    }

    @Override
    public void onAdVideoBarClick() {
        adItem.onClick();
    }

    /** A closed video is spent: it leaves the cache, so the next open needs a new load. */
    @Override
    public void onAdClose() {
        owner.rewardVideos.remove(adItem.getId());
        adItem.onClose();
    }

    @Override
    public void onVideoComplete() {
        Log.i("HeadlineExpress", "rewardVideo complete");
    }

    @Override
    public void onVideoError() {
        adItem.onError("", "reward video error");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        Log.i("HeadlineExpress", "rewardVerify " + rewardVerify + " " + rewardAmount + " " + rewardName);
        if (rewardVerify) {
            adItem.onReward();
        }
    }

    @Override
    public void onSkippedVideo() {
        Log.i("HeadlineExpress", "rewardVideo skipped");
    }
}
