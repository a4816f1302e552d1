package adsdk.union.sdk.core.ads.banner;

import ads.union.plugin.core.nativead.banner.BannerViews;
import android.content.Context;

/** QpayAdapter's name for the union banner's views, {@link ads.union.plugin.core.nativead.banner.BannerViews}. */
public class BannerAd extends BannerViews {
    public BannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
