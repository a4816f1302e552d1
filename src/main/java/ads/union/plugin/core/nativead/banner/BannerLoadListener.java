/*
 * Turns the first native ad of a load result into a filled banner layout held in a BannerViews,
 * and reports the outcome through the callback. An empty result or an ad type other than "banner"
 * is reported as a failure. Otherwise the icon fetch is started, and success is reported when it
 * calls back, or at once when there is no icon URL. The logo, texts, close handler and click/show
 * reporting are bound in the same call after the fetch starts. Closing detaches the layout,
 * releases the ad data and sets every view field of the BannerViews to null.
 */
package ads.union.plugin.core.nativead.banner;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.fenvirix.appunion.sdk.PictureLoader;
import com.fenvirix.appunion.sdk.newapi.NativeData;

import java.util.List;

import adsdk.agent.impl.BannerAdCallback;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks;

/**
 * 加载广告监听器
 */
public class BannerLoadListener implements AdEventCallbacks.NativeLoadListener {

    public final BannerViews views;
    /**
     * Declared as BannerViews.Callback, but every report casts it to BannerAdCallback, so any
     * other implementation fails with ClassCastException at the first report.
     */
    public final BannerViews.Callback callback;

    public BannerLoadListener(BannerViews views, BannerViews.Callback callback) {
        this.views = views;
        this.callback = callback;
    }

    @Override
    public void onLoadSuccess(List<NativeData> ads) {
        // A null list, an empty list or a null first element all give "Banner return empty"; only
        // the first element is ever used and any further ads are ignored.
        if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
            ((BannerAdCallback) callback).onLoadFail("Banner return empty");
            return;
        }

        // adType must equal "banner" exactly, case included, or the load is reported as failed.
        final NativeData nativeData = ads.get(0);
        //判断返回类型是不是banner
        if (nativeData == null || !nativeData.adType.equals("banner")) {
            ((BannerAdCallback) callback).onLoadFail("PlacementId is not banner type");
            return;
        }

        //配置主图
        if (nativeData.iconUrl != null) {
            // Each picture callback reports success with the same layout: a non-null bitmap is
            // shown, while a null bitmap or a call to o0oOoO0o hides the image with GONE so the
            // banner still shows without it.
            new PictureLoader(views.context).o0oOooO(nativeData.iconUrl, new PictureLoader.ooO00() {
                @Override
                public void o0oOooO(final Bitmap bitmap) {
                    if (bitmap != null) {
                        views.image.setImageBitmap(bitmap);
                        ((BannerAdCallback) callback).onLoadSuccess(views.layout);
                    } else {
                        views.image.setVisibility(View.GONE);
                        ((BannerAdCallback) callback).onLoadSuccess(views.layout);
                    }
                }

                @Override
                public void o0oOoO0o() {
                    views.image.setVisibility(View.GONE);
                    ((BannerAdCallback) callback).onLoadSuccess(views.layout);
                }
            });
        } else {
            ((BannerAdCallback) callback).onLoadSuccess(views.layout);
        }
        // The logo comes from the ad data's own bitmap and is set whatever happens with the icon
        // fetch.
        views.logoView.setImageBitmap(nativeData.bitmap);
        // On close the layout is removed from its parent first, then the agent is told to close
        // the banner with adParam, and only then are the data released and the fields cleared.
        // After this the BannerViews holds nulls and cannot be bound again.
        views.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销毁View
                if (views.layout != null && views.layout.getParent() != null) {
                    ((ViewGroup) views.layout.getParent()).removeView(views.layout);
                }
                BannerAdCallback adCallback = (BannerAdCallback) callback;
                adCallback.agent.closeBanner(adCallback.adParam);
                Log.i("EvtevelNewAgent", "Banner closed");
                nativeData.release();
                views.layout = null;
                views.image = null;
                views.titleView = null;
                views.descView = null;
                views.actionView = null;
                views.logoView = null;
                views.closeView = null;
            }
        });

        // The action button is always hidden in this banner.
        views.actionView.setVisibility(View.GONE);

        //文本适配
        views.titleView.setText(nativeData.title == null ? "" : nativeData.title);
        // A null title or description is shown as an empty string.
        views.descView.setText(nativeData.description != null ? nativeData.description : "");
        //捆绑点击事件
        nativeData.attachToView(views.layout, new AdEventCallbacks.NativeClickListener() {
            @Override
            public void onClick() {
                ((BannerAdCallback) callback).adParam.onClicked();
                Log.i("EvtevelNewAgent", "Banner clicked");
            }

            // Show reports onShown before notifyStatusChanged, so the status change follows the
            // shown state.
            @Override
            public void onShow() {
                //上报事件
                BannerAdCallback adCallback = (BannerAdCallback) callback;
                adCallback.adParam.onShown();
                adCallback.adParam.notifyStatusChanged();
                Log.i("EvtevelNewAgent", "Banner show");
            }
        });
    }

    /**
     * SDK load failures are passed on with their message unchanged.
     */
    @Override
    public void onLoadFail(String msg) {
        ((BannerAdCallback) callback).onLoadFail(msg);
    }
}
