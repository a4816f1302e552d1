/*
 * Receives the TTAdNative full-screen video load callbacks for one AdItem. A failure is reported
 * through the item with its error code as text. A loaded ad marks the item LOADDATA and is stored
 * in the owner's videoAds under the item's ad id. The cached event is passed on to the item.
 */
package ad.agent;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.data.AdItem;

public class FullScreenVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final FullScreenVideoCache cacheOwner;
    public final AdItem adInfo;

    public FullScreenVideoLoadListener(FullScreenVideoCache host, AdItem adItem) {
        cacheOwner = host;
        adInfo = adItem;
    }

    @Override
    public void onError(int i, String s) {
        Log.e("HeadlinePlaqueVideo", "errorCode" + i + "loadVideo : onError" + s);
        // The numeric code is sent as text, so code 5 becomes "5".
        adInfo.reportError(String.valueOf(i), s);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        adInfo.setStatus(AdItem.AdStatus.LOADDATA);
        Log.e("HeadlinePlaqueVideo", "loadVideo : onIsReady");
        cacheOwner.videoAds.put(adInfo.getAdId(), ttFullScreenVideoAd);
    }

    @Override
    public void onFullScreenVideoCached() {
        adInfo.reportVideoCached();
    }
}
