package adsdk.union.sdk.core.ads.icon;

import android.content.Context;

import app.ads.interstitial.nativead.InterstitialView;

/** One union icon request as QpayAdapter loads it: the native interstitial view, and how many ads it asks for. */
public class IconAd extends InterstitialView {
    public int count = 1;

    public IconAd(Context context, String placementId) {
        super(context, placementId);
    }
}
