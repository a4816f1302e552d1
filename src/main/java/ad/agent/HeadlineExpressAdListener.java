/*
 * Receives the result of a native express ad load and relays it to one ad item. On load it marks
 * the item as having data, attaches interaction callbacks to the first ad only, starts rendering
 * and stores the ad in host.feedAds under the item id. Render success reports loaded and stores
 * the rendered view in host.nativeViews, while render failure reports a fail and drops the feedAds
 * entry. Click and show events pass straight to the item.
 */
package ad.agent;

import ad.data.AdItem;
import ad.data.AppContext;
import base.support.ad.view.utils.AdViewUtils;
import android.util.Log;
import android.view.View;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class HeadlineExpressAdListener implements TTAdNative.NativeExpressAdListener {

    public final AdViewManager host;
    public final AdItem adCallback;

    public HeadlineExpressAdListener(AdViewManager host, AdItem adCallback) {
        this.host = host;
        this.adCallback = adCallback;
    }

    @Override
    public void onError(int code, String message) {
        Log.i("HeadlineExpress", "Msg load failed --- onError " + " code = " + code + "   message = " + message);
        adCallback.onError(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        Log.i("HeadlineExpress", "Msg loaded --- oonNativeExpressAdLoad ");
        adCallback.setStatus(AdItem.AdStatus.LOADDATA);
        // An empty list or a null first entry ends with onFail and an empty code, so nothing is
        // rendered or stored; any ads after the first are ignored.
        if (ads == null || ads.size() == 0 || ads.get(0) == null) {
            adCallback.onFail("", "Data list is null");
            return;
        }
        final TTNativeExpressAd ad = ads.get(0);
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.i("HeadlineExpress", "Msg clicked");
                adCallback.onClick();
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.i("HeadlineExpress", "Msg showed");
                adCallback.onShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.i("HeadlineExpress", "Msg render failed,code=" + code + ",msg=" + msg);
                adCallback.onFail(String.valueOf(code), msg);
                // Only the feedAds entry is removed here; nothing was put into nativeViews,
                // because that happens only on render success.
                host.feedAds.remove(adCallback.getId());
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.i("HeadlineExpress", "Msg render success,width=" + width + ",height=" + height + ",heightpixs=" + AdViewUtils.convertSize(AppContext.getInstance().context, height));
                adCallback.onLoaded();
                // The rendered height, converted by AdViewUtils.convertSize, is what gets stored
                // in host.lastBannerId.
                host.lastBannerId = AdViewUtils.convertSize(AppContext.getInstance().context, height);
                host.nativeViews.put(adCallback.getId(), view);
            }
        });
        // The interaction listener is set before render() so that the render result reaches the
        // callbacks above.
        ad.render();
        host.feedAds.put(adCallback.getId(), ad);
    }
}
