/*
 * Forwards plaque video click and show events to the adParam of the VideoAdEvents behind listener,
 * logging each before forwarding it.
 */
package ads.video;

import android.util.Log;

import evtevel.ads.sdk.core.nativead.AdEventCallbacks;
import ad.agent.VideoAdEvents;

public class PlaqueVideoListener implements AdEventCallbacks.NativeClickListener {
    /**
     * Typed as VideoEventListener, but both callbacks cast it to VideoAdEvents, so other
     * implementations throw ClassCastException.
     */
    public final NativeAdEntry.VideoEventListener listener;

    public PlaqueVideoListener(NativeAdEntry.VideoEventListener videoListener) {
        this.listener = videoListener;
    }

    @Override
    public void onClick() {
        Log.i("EvtevelNewAgent", "PlaqueVideo onAdClicked");
        ((VideoAdEvents)listener).adParam.onClicked();
    }

    @Override
    public void onShow() {
        Log.i("EvtevelNewAgent", "PlaqueVideo onAdShow");
        ((VideoAdEvents)listener).adParam.onShown();
    }
}
