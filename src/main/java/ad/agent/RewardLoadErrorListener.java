/*
 * Handles a failed reward video load by failing the AdItem with the SDK message and an empty code.
 * It then removes that id's entry from AdViewCache.rewardMap.
 */
package ad.agent;

import android.util.Log;

import ad.data.AdItem;
import evtevel.reward.view.RewardVideoView;

public class RewardLoadErrorListener implements RewardVideoView.AdLoadCallback {
    public final AdViewCache nativeCache;
    public final AdItem ad;

    public void onLoadError(String msg) {
        ad.fail("", msg);
        Log.i("EvtevelNewAgent", "RewardVideo load failed,errorMsg=" + msg);
        nativeCache.rewardMap.remove(ad.getId());
    }

    public RewardLoadErrorListener(AdViewCache nativeCache, AdItem adRequest) {
        this.nativeCache = nativeCache;
        this.ad = adRequest;
    }

}
