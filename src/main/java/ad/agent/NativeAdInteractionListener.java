/*
 * Routes TTNativeAd interaction events to a SplashAdController. Both click kinds go to the same
 * handleClick path, and a show marks the controller as showing and records an exposure.
 */
package ad.agent;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.data.AdItem;

public class NativeAdInteractionListener implements TTNativeAd.AdInteractionListener {
    public final SplashAdController owner;

    public NativeAdInteractionListener(SplashAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        SplashAdController.handleClick(owner, owner.callback);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
        SplashAdController.handleClick(owner, owner.callback);
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        // Exposure goes to the controller's item when there is one; otherwise a SHOW status is
        // reported with no position id.
        AdItem callback = this.owner.callback;
        Log.d(this.owner.tag, "showAD");
        this.owner.isAdShowing = true;
        if (callback != null) {
            callback.onExpose();
            return;
        }
        AdItem.report("headline", AdItem.AdStatus.SHOW, null);
    }
}
