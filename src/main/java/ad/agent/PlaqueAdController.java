package ad.agent;

import android.util.Log;

import ad.data.AdItem;
import ads.video.ExpressAdEntry;

/**
 * The union plaque's load in QpayAdapter: its handler reports the loaded ad to adParam, and a failed
 * load fails the item and drops the plaque kept under its id.
 */
public class PlaqueAdController implements ExpressAdEntry.ErrorCallback {
    public final AdViewCache agent;
    public final AdItem adParam;

    public PlaqueAdController(AdViewCache agent, AdItem adParam) {
        this.agent = agent;
        this.adParam = adParam;
    }

    public void onLoadFailed(String message) {
        Log.i("EvtevelNewAgent", "Plaque load failed,errorMsg:" + message);
        adParam.onFail("", message);
        agent.plaqueMap.remove(adParam.getId());
    }
}
