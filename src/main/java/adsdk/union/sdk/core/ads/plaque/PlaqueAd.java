package adsdk.union.sdk.core.ads.plaque;

import android.content.Context;

import ads.video.ExpressAdEntry;

/** A union plaque as QpayAdapter loads and opens it: its views, and the width of the dialog it shows in. */
public class PlaqueAd extends ExpressAdEntry {
    public int dialogWidth;

    public PlaqueAd(Context context, String placementId) {
        super(context, placementId);
    }
}
