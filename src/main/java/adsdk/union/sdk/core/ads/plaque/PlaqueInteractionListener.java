package adsdk.union.sdk.core.ads.plaque;

import ads.video.ExpressAdEntry;
import ads.video.PlaqueAdListener;

/** QpayAdapter's name for the union plaque's show and click listener, {@link ads.video.PlaqueAdListener}. */
public class PlaqueInteractionListener extends PlaqueAdListener {
    public PlaqueInteractionListener(ExpressAdEntry.AdEventListener listener) {
        super(listener);
    }
}
