/*
 * Relays the SDK dislike dialog's events for one slot: showing the dialog counts as a slot show,
 * choosing a reason hands the slot to AdViewManager.onDislike, and cancelling only logs.
 */
package ad.agent;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.data.AdItem;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final AdItem adSlot;
    public final AdViewManager host;

    public DislikeCallback(AdViewManager host, AdItem adSlot) {

        this.host = host;
        this.adSlot = adSlot;
    }

    @Override
    public void onShow() {
        adSlot.onShow();
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // position and enforce are ignored, so every selected reason is handled the same way.
        Log.i("HeadlineExpress", "Msg dislike selected :" + value);
        host.onDislike(adSlot);
    }

    @Override
    public void onCancel() {
        Log.i("HeadlineExpress", "Msg dislike cancel");
    }

}
