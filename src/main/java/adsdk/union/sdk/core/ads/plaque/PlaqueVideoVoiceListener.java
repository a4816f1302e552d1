package adsdk.union.sdk.core.ads.plaque;

import ads.video.NativeAdEntry;
import ads.video.VolumeToggleListener;

/** QpayAdapter's name for the union plaque video's sound button, {@link ads.video.VolumeToggleListener}. */
public class PlaqueVideoVoiceListener extends VolumeToggleListener {
    public PlaqueVideoVoiceListener(NativeAdEntry entry) {
        super(entry);
    }
}
