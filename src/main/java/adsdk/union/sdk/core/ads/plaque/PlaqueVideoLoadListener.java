package adsdk.union.sdk.core.ads.plaque;

import ads.video.NativeAdEntry;
import ads.video.PlaqueVideoLoader;

/** QpayAdapter's name for the union plaque video's load listener, {@link ads.video.PlaqueVideoLoader}. */
public class PlaqueVideoLoadListener extends PlaqueVideoLoader {
    public PlaqueVideoLoadListener(NativeAdEntry entry, NativeAdEntry.LoadCallback callback) {
        super(entry, callback);
    }
}
