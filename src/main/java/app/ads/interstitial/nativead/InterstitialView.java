/*
 * Holds one native interstitial: its context, its placement id, the NativeData picked by
 * InterstitialLoadListener, and a FrameLayout container the ad is drawn into. renderBitmap draws
 * an image ad into that container, reports it and attaches event tracking. When the container
 * leaves the window, it releases the ad data and clears its own references.
 */
package app.ads.interstitial.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenvirix.appunion.sdk.newapi.NativeData;

import java.util.Map;

import ad.agent.ViewLoadCallback;
import base.support.ad.view.utils.AdViewUtils;

/**
 * 原生插屏组件
 */
public class InterstitialView {
    public Context context;
    public FrameLayout container;

    // Ad data
    public String placementId;
    /**
     * Set by InterstitialLoadListener from the first loaded ad, and released when the container is
     * detached.
     */
    public NativeData nativeData;

    public int state = 1;

    public InterstitialView(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        // Detaching tears the object down. Afterwards nativeData, placementId and container are
        // all null, and renderBitmap, which dereferences container and nativeData, must not run on
        // this object.
        container = new FrameLayout(this.context){
            @Override
            public void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                if (nativeData != null) {
                    nativeData.release();
                    nativeData = null;
                }
                InterstitialView.this.placementId = null;
                // Inside this subclass, container still names the outer field, so the children are
                // cleared before that reference is dropped.
                if (container != null) {
                    container.removeAllViews();
                }
                container = null;
            }
        };
    }



    /**
     * 视图回调 用来判断状态
     */
    public interface Callback2{

        boolean isValid();

        void onAdReady(String placementId, FrameLayout container);

        void onAdEvent(String placementId, Map<String, String> param);

        void onAdDismissed();

        void onAdRequestFailed(String error);

        void onAdFailed(String placementId);
    }

    /**
     * Fills the container with the bitmap stretched to fit (FIT_XY), inset 10 dp on each side, and
     * replaces any earlier content. It then reports the container through callback, which must
     * also be a ViewLoadCallback, and attaches AdEventListener to nativeData, so nativeData must
     * already be set.
     */
    public static void renderBitmap(InterstitialView thisObj, Bitmap bitmap, InterstitialView.Marker callback) {
        ImageView imageView = new ImageView(thisObj.context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmap);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = AdViewUtils.dpToPx(thisObj.context, 10.0F);
        layoutParams.bottomMargin = AdViewUtils.dpToPx(thisObj.context, 10.0F);
        layoutParams.leftMargin = AdViewUtils.dpToPx(thisObj.context, 10.0F);
        layoutParams.rightMargin = AdViewUtils.dpToPx(thisObj.context, 10.0F);
        // Cleared first so that the image is the container's only child.
        thisObj.container.removeAllViews();
        if (imageView.getParent()!=null){
            ((ViewGroup)imageView.getParent()).removeView(imageView);
        }
        thisObj.container.addView(imageView, layoutParams);
        ViewLoadCallback loadCallback = (ViewLoadCallback) callback;
        loadCallback.onSuccess(thisObj.container);
        thisObj.nativeData.attachToView(thisObj.container, new AdEventListener(callback));
    }

    /**
     * 加载结果回调的标记接口
     */
    public interface Marker {}
}
