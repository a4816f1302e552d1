/*
 * Handles the SDK's full screen video load result for one AdItem. Errors and empty results go to
 * reportLoadFail. A successful result is cached in the manager's fullScreenVideoAds under the
 * item's id, and the interaction listener removes it on dismiss or play error.
 */
package app.ad.kuaishou.listener;

import android.util.Log;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.brilavan.ad.adapter.KuaiShouAdapter;

import ad.data.AdItem;

import java.util.List;

public class FullScreenVideoLoadListener implements KsLoadManager.FullScreenVideoAdListener {
    public final KuaiShouAdManager manager;
    public final AdItem adItem;

    public FullScreenVideoLoadListener(KuaiShouAdManager kuaiShouAdManager, AdItem adItem2) {
        this.manager = kuaiShouAdManager;
        this.adItem = adItem2;
    }

    @Override
    public void onError(int code, String msg) {
        Log.e(KuaiShouAdapter.TAG, "KSAgent Full screen video load fail,errorCode=" + code + "errorMsg=" + msg);
        this.adItem.reportLoadFail("" + code, msg);
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
        // The status is set before the empty check, so it changes even when the load then fails.
        this.adItem.setStatus(AdItem.AdStatus.LOADDATA);
        if (adList == null || adList.size() <= 0) {
            this.adItem.reportLoadFail("", "Ad data is null");
            Log.e(KuaiShouAdapter.TAG, "KSAgent Full screen video load fail,list return empty.");
            return;
        }
        this.adItem.onLoadSuccess();
        Log.i(KuaiShouAdapter.TAG, "KSAgent Full screen video load success");
        // Only the first ad of the list is kept, and put replaces any ad already stored under the
        // same id.
        this.manager.fullScreenVideoAds.put(this.adItem.getId(), adList.get(0));
    }

    @Override
    public void onRequestResult(int code) {
        Log.e(KuaiShouAdapter.TAG, "KSAgent Full screen video  onRequestResult " + code);
    }
}
