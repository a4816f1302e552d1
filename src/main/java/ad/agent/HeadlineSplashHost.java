package ad.agent;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Collections;
import java.util.List;

import ad.data.AdContainerView;
import ad.data.AdItem;
import base.support.ad.view.utils.AdViewUtils;

/**
 * The ByteDance native (feed) splash: one at a time, a full-size view in the ad container's splash slot
 * or over the activity's content, showing the ad's image, which is the click target.
 */
public class HeadlineSplashHost {
    private static HeadlineSplashHost instance;

    public String tag = "HeadlineNativeSplash";
    public String codeId;
    public TTNativeAd loadedAd;
    public View clickView;
    public boolean portrait = true;
    public FrameLayout splashView;
    public boolean splashShowing;
    public boolean loading;
    public AdItem adItem;

    public static synchronized HeadlineSplashHost getInstance() {
        if (instance == null) {
            instance = new HeadlineSplashHost();
        }
        return instance;
    }

    /** Puts a fresh splash view in the container's splash slot, or over the activity without one. */
    public boolean initUi(Activity activity, AdContainerView container) {
        if (activity == null) {
            return false;
        }
        portrait = activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        AdViewUtils.removeFromParent(splashView);
        splashView = new FrameLayout(activity);
        splashView.setBackgroundColor(Color.WHITE);
        if (container != null) {
            container.addAdView(splashView, "splash");
        } else {
            activity.addContentView(splashView, new ViewGroup.LayoutParams(-1, -1));
        }
        setLoading(true);
        return true;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Shows the ad's image over the whole splash view and registers it with the ad. */
    public void showNativeSplash(Activity activity, TTNativeAd ad, Bitmap bitmap) {
        loadedAd = ad;
        setLoading(false);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(bitmap);
        clickView = image;
        splashView.addView(image, new FrameLayout.LayoutParams(-1, -1));
        List<View> clickViews = Collections.singletonList(clickView);
        ad.registerViewForInteraction(splashView, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd nativeAd) {
                onSplashClick(view);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd nativeAd) {
                onSplashClick(view);
            }

            @Override
            public void onAdShow(TTNativeAd nativeAd) {
                notifyResult(true);
            }
        });
        image.setOnClickListener(new SplashClickListener2(this));
    }

    /** The image of a splash loaded by openSplash arrived: it shows in the view initUi made. */
    public void bindImage(Activity activity, TTNativeAd ad, Bitmap bitmap) {
        if (splashView == null && !initUi(activity, null)) {
            return;
        }
        showNativeSplash(activity, ad, bitmap);
    }

    public void onSplashClick(View view) {
        Log.i(tag, "splash clicked");
        if (adItem != null) {
            adItem.onClick();
        } else {
            AdItem.report("headline", AdItem.AdStatus.CLICKED, codeId);
        }
        finishAd(true);
    }

    /** Ends the splash: its result is reported and its view leaves the screen. */
    public void finishAd(boolean success) {
        notifyResult(success);
        splashShowing = false;
        AdViewUtils.removeFromParent(splashView);
        splashView = null;
        loadedAd = null;
    }

    /** Reports the splash's result to its item, or by its code id when it was opened outside the load cycle. */
    public void notifyResult(boolean success) {
        setLoading(false);
        if (adItem != null) {
            if (success) {
                adItem.onShow();
            } else {
                adItem.onFail("", "native splash failed");
            }
        } else {
            AdItem.report("headline", success ? AdItem.AdStatus.SHOW : AdItem.AdStatus.LOADFAIL, codeId);
        }
    }
}
