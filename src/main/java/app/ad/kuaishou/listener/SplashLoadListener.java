/*
 * Turns splash load results into calls to the static AdItem.notifyStatus, tagged "kuaishou" with
 * SplashAdHolder.splashPosition, which must therefore be set before the load. A loaded ad is
 * launched straight away through SplashAdHolder.
 */
package app.ad.kuaishou.listener;

import android.util.Log;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.brilavan.ad.adapter.KuaiShouAdapter;

import ad.data.AdItem;

public class SplashLoadListener implements KsLoadManager.SplashScreenAdListener {

    /**
     * The holder argument is ignored, because the listener reaches SplashAdHolder only through its
     * static members.
     */
    public SplashLoadListener(SplashAdHolder splashAdHolder) {
    }

    @Override
    public void onError(int code, String msg) {
        Log.i(KuaiShouAdapter.TAG, "KSSpalsh  Splash load failed;errorCode=" + code + ",errorMsg=" + msg);
        AdItem.notifyStatus("kuaishou", AdItem.AdStatus.LOADFAIL, SplashAdHolder.splashPosition);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        int status;
        // A null ad in the success callback is reported as LOADFAIL, the same as onError.
        if (ksSplashScreenAd != null) {
            Log.i(KuaiShouAdapter.TAG, "KSSpalsh  Splash load success");
            // Passes no AdItem, so the splash intent has no AD_PARAM extra, and the activity is
            // started before the status is notified.
            SplashAdHolder.launchSplash(ksSplashScreenAd, null);
            status = AdItem.AdStatus.LOADSUCC;
        } else {
            Log.i(KuaiShouAdapter.TAG, "KSSpalsh  Splash loaded,but is not ready");
            status = AdItem.AdStatus.LOADFAIL;
        }
        AdItem.notifyStatus("kuaishou", status, SplashAdHolder.splashPosition);
    }

    @Override
    public void onRequestResult(int code) {
        Log.i(KuaiShouAdapter.TAG, "KSSpalsh  Splash onRequestResult " + code);
    }
}
