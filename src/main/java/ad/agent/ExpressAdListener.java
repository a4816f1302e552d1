/*
 * Handles an express ad's interaction and render callbacks for one slot. Clicks, shows and render
 * failures are forwarded to the AdItem. On render success the view is attached at the bottom of
 * the screen, through the given AdContainerView when there is one or straight onto the current
 * activity's content otherwise, and is then recorded in the manager's bannerViews under the slot
 * id.
 */
package ad.agent;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.data.AdContainerView;
import ad.data.AdItem;
import ad.data.AppContext;
import net.pmandroidctt.dlctsalgebra.bkm.R;

public class ExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final AdItem adSlot;
    public final AdViewManager host;
    public final AdContainerView containerListener;

    public ExpressAdListener(AdViewManager host, AdItem adSlot, AdContainerView containerListener) {

        this.host = host;
        this.adSlot = adSlot;
        this.containerListener = containerListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.i("HeadlineExpress", "bindAdListener   onAdClicked ---  type = " + type);
        adSlot.onClick();
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.i("HeadlineExpress", "bindAdListener   onAdShow ---  type = " + type);
        adSlot.onShow();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        Log.i("HeadlineExpress", "bindAdListener   onRenderFail ---  code = " + code + "  msg = " + msg);
        adSlot.onError(String.valueOf(code), msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Log.i("HeadlineExpress", "bindAdListener   onRenderSuccess ---  v = " + width + "  v1 = " + height);
        // A slot in state 8 gets no view attached and no present event.
        if (adSlot.state == 8) return;
        AppContext context = AppContext.getInstance();
        // When currentActivity differs from lastActivity, the render is reported as an error and
        // the view is not attached anywhere.
        if (context.currentActivity != context.lastActivity) {
            adSlot.onError("", " current activity is changed");
            Log.i("HeadlineExpress", "onRenderSuccess , current activity is changed ");
            return;
        }
        // These params are used only on the addContentView path; the container path receives the
        // view without them.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        // A fixed resource id lets the banner view be found by id in the view tree.
        view.setId(R.id.dn_id_banner);
        if (containerListener != null) {
            containerListener.addView(view, "banner");
        } else {
            AppContext.getInstance().getActivity().addContentView(view, layoutParams);
        }

        adSlot.onPresent();
        // SparseArray.put overwrites, so a later render for the same slot id replaces the stored
        // view.
        host.bannerViews.put(adSlot.getId(), view);
    }


}
