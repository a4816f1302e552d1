package adsdk.union.sdk.core.ads.plaque;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ads.video.NativeAdEntry;

/**
 * A union plaque video as QpayAdapter loads and opens it: the video entry with the page the adapter
 * hands to the full-screen screen, its description and logo, its log tag, and whether its screen
 * receiver is registered.
 */
public class PlaqueVideoAd extends NativeAdEntry {
    public String tag = "InterstitialVideo";
    public FrameLayout rootView;
    public TextView descView;
    public ImageView logoView;
    public boolean receiverRegistered;

    public PlaqueVideoAd(Context context, String placementId) {
        super(context, placementId);
    }
}
