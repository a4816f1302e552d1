/*
 * Takes the result of a Kuaishou splash ad request for one ad item. A non-null ad marks the item
 * as loaded and is stored in the manager's splashAds under the item's position id. A null ad or an
 * SDK error is reported on the item as an error. The request-result callback is only logged.
 */
package app.ad.kuaishou.listener;

import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.brilavan.ad.adapter.KuaiShouAdapter;

import ad.data.AdItem;

public class SplashAdListener implements KsLoadManager.SplashScreenAdListener {
    public final KuaiShouAdManager adCache;
    public final AdItem adCallback;

    public SplashAdListener(KuaiShouAdManager adManager, AdItem adItem) {
        this.adCache = adManager;
        this.adCallback = adItem;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Splash load failed;errorCode=" + errorCode + ",errorMsg=" + errorMessage);
        this.adCallback.reportError(errorCode + "", errorMessage);
    }

    @Override
    public void onRequestResult(int requestResult) {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Splash onRequestResult  " + requestResult);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
        // The status becomes LOADDATA before the null check, so a null result also leaves the item
        // in that state.
        this.adCallback.setStatus(AdItem.AdStatus.LOADDATA);
        if (splashScreenAd != null) {
            Log.i(KuaiShouAdapter.TAG, "KSAgent Splash load success");
            this.adCallback.markLoaded();
            adCache.splashAds.put(this.adCallback.getPosId(), splashScreenAd);
        } else {
            Log.i(KuaiShouAdapter.TAG, "KSAgent Splash loaded,but is null");
            this.adCallback.reportError("", "ksSplashScreenAd is null");
        }
    }
}
