package adsdk.union.sdk.core.ads.plaque;

import ads.video.DownloadButtonListener;
import ads.video.NativeAdEntry;

/** QpayAdapter's name for the union plaque video's download listener, {@link ads.video.DownloadButtonListener}. */
public class PlaqueVideoDataListener extends DownloadButtonListener {
    public PlaqueVideoDataListener(NativeAdEntry entry) {
        super(entry);
    }
}
