/*
 * Receives TTAdNative splash load results and turns them into calls on an AdItem. A loaded splash
 * is cached in the view manager's splashAds map under the item's position id. Errors, timeouts and
 * a null ad are all reported through onFail.
 */
package ad.agent;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.data.AdItem;

public class ExpressSplashListener implements TTAdNative.SplashAdListener {
    public final AdViewManager adCache;
    public final AdItem callback;

    public ExpressSplashListener(AdViewManager adCache, AdItem callback) {
        this.adCache = adCache;
        this.callback = callback;
    }

    @Override
    public void onError(int i, String s) {
        Log.i("HeadlineExpress", "errorCode" + i + ",errorMessage=" + s);
        this.callback.onFail(String.valueOf(i), s);
    }

    @Override
    public void onTimeout() {
        // A timeout has no numeric code, so an empty code string is passed.
        this.callback.onFail("", "time out");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        Log.d("HeadlineExpress", "开屏广告请求成功");
        if (ttSplashAd == null) {
            Log.i("HeadlineExpress", "ttSplashAd is null");
            this.callback.onFail("ttSplashAd is null", "ttSplashAd is null");
            return;
        }
        // The ad is cached before the item is notified, so code reacting to notifyLoaded can
        // already find it by position id.
        this.adCache.splashAds.put(this.callback.getPosId(), ttSplashAd);
        // The status is set first, so it already reads LOADDATA when notifyLoaded runs.
        this.callback.setStatus(AdItem.AdStatus.LOADDATA);
        this.callback.notifyLoaded();
    }
}
