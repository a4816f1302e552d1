package ad.agent.headline;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.agent.FullScreenVideoCache;
import ad.data.AdItem;

/** The events of a shown ByteDance full-screen video, reported to its item. */
public class FullScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoCache owner;
    public final AdItem adItem;

    public FullScreenVideoInteractionListener(FullScreenVideoCache owner, AdItem adItem) {
        this.owner = owner;
        this.adItem = adItem;
    }

    @Override
    public void onAdShow() {
        adItem.onShow();
    }

    @Override
    public void onAdVideoBarClick() {
        adItem.onClick();
    }

    @Override
    public void onAdClose() {
        owner.videoAds.remove(adItem.getId());
        adItem.onClose();
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
