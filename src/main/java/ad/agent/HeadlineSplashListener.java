/*
 * Handles TTAdNative splash results for a HeadlineAdSlot. A load status is reported only while the
 * slot has no loadedAd yet. Errors and timeouts dismiss the slot, and a loaded ad goes to the
 * slot's showAd.
 */
package ad.agent;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.data.AdItem;

public class HeadlineSplashListener implements TTAdNative.SplashAdListener {
    public final HeadlineAdSlot owner;

    public HeadlineSplashListener(HeadlineAdSlot owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int i, String s) {
        Log.i("HeadlineSplash", "message=" + s + ",code=" + i);
        // The LOADFAIL report is skipped once the slot holds an ad, but dismiss still runs either
        // way.
        if (this.owner.loadedAd == null) {
            AdItem.report("headline", AdItem.AdStatus.LOADFAIL, this.owner.codeId);
        }
        this.owner.dismiss();
    }

    @Override
    public void onTimeout() {
        if (this.owner.loadedAd == null) {
            AdItem.report("headline", AdItem.AdStatus.LOADFAIL, this.owner.codeId);
        }
        Log.i("HeadlineSplash", "开屏广告加载超时");
        this.owner.dismiss();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        Log.i("HeadlineSplash", "开屏广告请求成功");
        // The LOADDATA report is skipped when an ad is already loaded; showAd is called
        // regardless.
        if (this.owner.loadedAd == null) {
            AdItem.report("headline", AdItem.AdStatus.LOADDATA, this.owner.codeId);
        }
        this.owner.showAd(ttSplashAd);
    }
}
