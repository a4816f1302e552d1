/*
 * Forwards SDK click and show events for a plaque ad to the adParam of the AdRequestHolder behind
 * listener, then logs each one.
 */
package ads.video;

import android.util.Log;

import evtevel.ads.sdk.core.nativead.AdEventCallbacks;
import ad.agent.AdRequestHolder;

public class PlaqueAdListener implements AdEventCallbacks.NativeClickListener {
    /**
     * Must be an AdRequestHolder; both callbacks cast to it and would throw ClassCastException
     * otherwise.
     */
    public final ExpressAdEntry.AdEventListener listener;

    public PlaqueAdListener(ExpressAdEntry.AdEventListener adEventListener) {
        this.listener = adEventListener;
    }

    @Override
    public void onClick() {
        ((AdRequestHolder) listener).adParam.onClicked();
        Log.i("EvtevelNewAgent", "Plaque onAdClicked");
    }

    @Override
    public void onShow() {
        ((AdRequestHolder) listener).adParam.onShown();
        Log.i("EvtevelNewAgent", "Plaque onAdShow");
    }

}
