package adsdk.union.sdk.core.ads.plaque;

import ads.video.NativeAdEntry;
import ads.video.PlaqueCountDownHandler;

/** QpayAdapter's name for the union plaque video's countdown listener, {@link ads.video.PlaqueCountDownHandler}. */
public class PlaqueVideoCountDownListener extends PlaqueCountDownHandler {
    public PlaqueVideoCountDownListener(NativeAdEntry entry, NativeAdEntry.VideoEventListener listener) {
        super(entry, listener);
    }
}
