package adsdk.agent.impl;

import android.util.Log;
import android.view.View;

import ad.agent.AdViewCache;
import ad.data.AdContainerView;
import ad.data.AdItem;
import ads.union.plugin.core.nativead.banner.BannerViews;
import base.support.ad.view.utils.AdViewUtils;

/**
 * The union banner's open in QpayAdapter: the loaded banner replaces the position's earlier one in the
 * page's container and the open succeeds, or the open fails with the load's message.
 */
public class BannerAdCallback implements BannerViews.Callback {
    public final AdViewCache agent;
    public final AdItem adParam;
    public final AdContainerView container;

    public BannerAdCallback(AdViewCache agent, AdItem adParam, AdContainerView container) {
        this.agent = agent;
        this.adParam = adParam;
        this.container = container;
    }

    public void onLoadSuccess(View view) {
        AdViewUtils.removeFromParent(agent.bannerViews.get(adParam.getId()));
        agent.bannerViews.put(adParam.getId(), view);
        container.addAdView(view, "banner");
        adParam.onOpenSuccess();
    }

    public void onLoadFail(String message) {
        Log.i("EvtevelNewAgent", "Banner load failed:" + message);
        adParam.onOpenFailed("", message);
    }
}
