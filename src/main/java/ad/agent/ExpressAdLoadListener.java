/*
 * Handles the result of an express ad load for one ad item and its container view. Errors and
 * empty results are reported as failures on the item. Otherwise, if the activity has not changed,
 * the item is set to LOADDATA. The first ad then gets interaction and dislike listeners bound to
 * the same owner, item and host, and render is called on it.
 */
package ad.agent;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.data.AdContainerView;
import ad.data.AdItem;
import ad.data.AppContext;

import java.util.List;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {

    public final AdViewManager owner;
    public final AdItem slot;
    public final AdContainerView host;

    public ExpressAdLoadListener(AdViewManager owner, AdItem slot, AdContainerView host) {
        this.owner = owner;
        this.slot = slot;
        this.host = host;
    }

    @Override
    public void onError(int code, String message) {
        Log.i("HeadlineExpress", "loadBannerExpressAd --- onError  code = " + code + "   message = " + message);
        this.slot.reportFailure(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        Log.i("HeadlineExpress", "loadBannerExpressAd --- oonNativeExpressAdLoad ");
        if (list == null || list.size() == 0) {
            this.slot.reportFailure("", "Data list is null");
            return;
        }
        // the loaded ad is dropped when the activity changed while it was loading
        AppContext context = AppContext.getInstance();
        boolean changed = context.currentActivity != context.lastActivity;
        if (changed) {
            this.slot.reportFailure("", " current activity is changed");
            Log.i("HeadlineExpress", "onNativeExpressAdLoad , current activity is changed ");
            return;
        }
        slot.setStatus(AdItem.AdStatus.LOADDATA);
        // The status is set before this check, so an item whose state is 8 is still marked
        // LOADDATA, but its ad is neither bound nor rendered.
        if (this.slot.state == 8) {
            return;
        }
        // Only the first ad in the list is used; any others are ignored.
        TTNativeExpressAd ad = list.get(0);
        //bindListener
        ad.setExpressInteractionListener(new ExpressAdListener(owner, slot, host));
        //bind dislike listener
        ad.setDislikeCallback(this.host.getActivity(), new DislikeCallback(owner, slot));
        ad.render();
    }

}
