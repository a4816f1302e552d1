package ad.agent.headline;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Collections;
import java.util.List;

import ad.agent.SplashAdController;
import ad.data.AdContainerView;
import app.image.ImageLoader;

/**
 * The image of a message ad opened as a splash arrived: the splash controller shows it full size in the
 * container's splash slot, registered with the feed ad; a failed image ends the splash.
 */
public class CityItemBinding implements ImageLoader.LoadListener {
    public final SplashAdController controller;
    public final AdContainerView container;
    public final TTFeedAd feedAd;

    public CityItemBinding(SplashAdController controller, AdContainerView container, TTFeedAd feedAd) {
        this.controller = controller;
        this.container = container;
        this.feedAd = feedAd;
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        if (bitmap == null || container.getActivity() == null) {
            SplashAdController.finishAd(controller, false);
            return;
        }
        controller.adLayout = new RelativeLayout(container.getActivity());
        controller.imageView = new ImageView(container.getActivity());
        controller.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        controller.imageView.setImageBitmap(bitmap);
        controller.adLayout.addView(controller.imageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        container.addAdView(controller.adLayout, "splash");
        controller.isAdShowing = true;
        List<View> clickViews = Collections.singletonList(controller.imageView);
        feedAd.registerViewForInteraction(controller.adLayout, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                SplashAdController.handleClick(controller, controller.callback);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                SplashAdController.handleClick(controller, controller.callback);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (controller.callback != null) {
                    controller.callback.onShow();
                }
            }
        });
    }

    @Override
    public void onError(String url, String message) {
        SplashAdController.finishAd(controller, false);
    }
}
