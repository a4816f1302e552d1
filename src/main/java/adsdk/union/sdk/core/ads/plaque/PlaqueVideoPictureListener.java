package adsdk.union.sdk.core.ads.plaque;

import ads.video.NativeAdEntry;
import ads.video.PictureBindListener;

/** QpayAdapter's name for the union plaque video's picture listener, {@link ads.video.PictureBindListener}. */
public class PlaqueVideoPictureListener extends PictureBindListener {
    public PlaqueVideoPictureListener(NativeAdEntry entry) {
        super(entry);
    }
}
