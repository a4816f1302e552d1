package adsdk.union.sdk.core.ads.icon;

import ad.loader.ViewLoadListener;
import app.ads.interstitial.nativead.InterstitialLoadListener;

/** QpayAdapter's name for the union icon's load listener, {@link InterstitialLoadListener}. */
public class IconLoadListener extends InterstitialLoadListener {
    public IconLoadListener(IconAd iconAd, ViewLoadListener callback) {
        super(iconAd, callback);
    }
}
