package ad.agent.headline;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.agent.AdViewManager;
import ad.data.AdItem;

/** A ByteDance interstitial (express plaque) load: the first ad is kept by item id for openAD "plaque". */
public class PlaqueExpressAdListener implements TTAdNative.NativeExpressAdListener {
    public final AdViewManager owner;
    public final AdItem adItem;

    public PlaqueExpressAdListener(AdViewManager owner, AdItem adItem) {
        this.owner = owner;
        this.adItem = adItem;
    }

    @Override
    public void onError(int code, String message) {
        Log.i("HeadlineExpress", "loadInteractionExpressAd error " + code + " " + message);
        adItem.onLoadFail(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            adItem.onLoadFail("", "Data list is null");
            return;
        }
        owner.expressAds.put(adItem.getId(), ads.get(0));
        adItem.onLoaded();
    }
}
