package adsdk.union.sdk.core.ads.plaque;

import ads.video.NativeAdEntry;
import ads.video.PlaqueVideoListener;

/** QpayAdapter's name for the union plaque video's show and click listener, {@link ads.video.PlaqueVideoListener}. */
public class PlaqueVideoInteractionListener extends PlaqueVideoListener {
    public PlaqueVideoInteractionListener(NativeAdEntry.VideoEventListener listener) {
        super(listener);
    }
}
