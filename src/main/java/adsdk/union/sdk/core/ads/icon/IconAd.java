package adsdk.union.sdk.core.ads.icon;

import android.content.Context;

/** One union icon request: its context, placement id and how many ads it asks for. */
public class IconAd {
    public final Context context;
    public final String placementId;
    public int count = 1;

    public IconAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }
}
