package adsdk.union.sdk.core.ads.plaque;

import ads.video.ExpressAdEntry;
import ads.video.NativeListHandler;

/** QpayAdapter's name for the union plaque's load listener, {@link ads.video.NativeListHandler}. */
public class PlaqueLoadListener extends NativeListHandler {
    public PlaqueLoadListener(ExpressAdEntry entry, ExpressAdEntry.ErrorCallback callback) {
        super(entry, callback);
    }
}
