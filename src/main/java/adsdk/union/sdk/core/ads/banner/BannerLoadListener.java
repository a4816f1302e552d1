package adsdk.union.sdk.core.ads.banner;

import ads.union.plugin.core.nativead.banner.BannerViews;

/** QpayAdapter's name for the union banner's load listener, {@link ads.union.plugin.core.nativead.banner.BannerLoadListener}. */
public class BannerLoadListener extends ads.union.plugin.core.nativead.banner.BannerLoadListener {
    public BannerLoadListener(BannerViews views, BannerViews.Callback callback) {
        super(views, callback);
    }
}
