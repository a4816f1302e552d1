/*
 * Handles the SDK's reward video load result for one AdItem. Errors and empty lists go to
 * reportLoadFail. Otherwise the first ad is stored in the manager's rewardVideoAds under the
 * item's id.
 */
package app.ad.kuaishou.listener;

import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.brilavan.ad.adapter.KuaiShouAdapter;

import ad.data.AdItem;

import java.util.List;

public class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {
    public final KuaiShouAdManager manager;
    public final AdItem adItem;

    public RewardVideoLoadListener(KuaiShouAdManager kuaiShouAdManager, AdItem adItem2) {
        this.manager = kuaiShouAdManager;
        this.adItem = adItem2;
    }

    @Override
    public void onError(int code, String msg) {
        this.adItem.reportLoadFail("" + code, msg);
        Log.e(KuaiShouAdapter.TAG, "KSAgent Video load fail,errorCode=" + code + ",errorMsg=" + msg);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
        // The status is set before the null or empty check, so it changes even on the failure path
        // below.
        this.adItem.setStatus(AdItem.AdStatus.LOADDATA);
        if (adList == null || adList.size() <= 0) {
            this.adItem.reportLoadFail("", "Ad data is null");
            Log.e(KuaiShouAdapter.TAG, "KSAgent Video load fail,adList return empty");
            return;
        }
        Log.i(KuaiShouAdapter.TAG, "KSAgent Video load success");
        this.adItem.onLoadSuccess();
        // Only adList.get(0) is stored, and it overwrites any earlier reward ad held for the same
        // id.
        this.manager.rewardVideoAds.put(this.adItem.getId(), adList.get(0));
    }

    @Override
    public void onRequestResult(int code) {
        Log.e(KuaiShouAdapter.TAG, "KSAgent Video onRequestResult   " + code);
    }
}
