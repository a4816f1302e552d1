/*
 * Holds per-slot ad objects and views in SparseArrays keyed by integer slot id, plus two flags
 * shared with callers. closeBanner tears a banner down by destroying its slot, detaching the
 * stored view and dropping its map entry.
 */
package ad.agent;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import adsdk.union.sdk.core.ads.plaque.PlaqueAd;
import adsdk.union.sdk.core.ads.plaque.PlaqueVideoAd;
import adsdk.union.sdk.core.ads.reward.RewardVideoAd;
import ad.data.AdItem;
import base.support.ad.view.utils.AdViewUtils;

/**
 * 表现层视图缓存类
 * 存储已经加载的正在展示的广告信息
 */
public class AdViewCache {

    /**
     * Keyed by slot id, like bannerViews, whose entries closeBanner reads and removes.
     */
    public SparseArray<PlaqueAd> plaqueMap = new SparseArray<>();

    public SparseArray<PlaqueVideoAd> plaqueVideoMap = new SparseArray<>();


    /**
     * banner广告视图
     */
    public SparseArray<View> bannerViews = new SparseArray<>();

    public SparseArray<View> viewMap = new SparseArray<>();

    public SparseArray<RewardVideoAd> rewardMap = new SparseArray<>();

    public boolean activityChanged = false;

    /** Set once the open reward video has played to its end; cleared by each open. */
    public boolean videoCompleted;


    /**
     * 关闭Banner广告
     *
     * @param adSlot 关闭哪一个id的banner广告
     */
    public void closeBanner(AdItem adSlot) {
        Log.i("EvtevelNewAgent", "closeBanner");
        adSlot.destroy();
        // The view is looked up after destroy; a missing id gives null, which is passed on
        // unchanged.
        View oldView = bannerViews.get(adSlot.getId());
        AdViewUtils.removeFromParent(oldView);
        // Once removed, a repeated close for the same id finds no view.
        bannerViews.remove(adSlot.getId());
    }
}
