/*
 * Handles the result of a native interstitial request. It keeps the first returned NativeData on
 * the InterstitialView, renders it and reports the outcome through the callback, which must also
 * be a ViewLoadCallback. Video ads ("miniVideo") are drawn only once the video reports loaded,
 * inside the view's container with 20 dp margins. Any other ad, or a video that fails to load,
 * falls back to downloading iconUrl and drawing it through InterstitialView.renderBitmap.
 */
package app.ads.interstitial.nativead;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvirix.appunion.sdk.PictureLoader;
import com.fenvirix.appunion.sdk.newapi.NativeData;

import java.util.List;

import ad.agent.ViewLoadCallback;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks;
import base.support.ad.view.utils.AdViewUtils;

/**
 * 原生插屏广告请求状态回调监听类
 */
public class InterstitialLoadListener implements AdEventCallbacks.NativeLoadListener {
    public final InterstitialView view;
    public final InterstitialView.Marker callback;

    public InterstitialLoadListener(InterstitialView view, InterstitialView.Marker callback) {
        this.view = view;
        this.callback = callback;
    }

    /**
     * Passes the SDK's error message straight through as the failure reason.
     */
    @Override
    public void onAdError(String msg) {
        ((ViewLoadCallback) callback).onFail(msg);
    }

    @Override
    public void onAdLoaded(List<NativeData> nativeAds) {
        // Only the first ad in the list is used. A null list, an empty list or a null first entry
        // all fail with "Interstitial return empty" and nothing is drawn.
        if(nativeAds == null || nativeAds.size()<=0 || nativeAds.get(0)==null){
            ((ViewLoadCallback) callback).onFail( "Interstitial return empty");
            return;
        }else{
            // Stored on the view because the video callbacks and renderBitmap read nativeData from
            // there later, not from this list.
            view.nativeData = nativeAds.get(0);
            // 这里直接加载图片或视频
            if(view.nativeData.adType.equals("miniVideo")){
                // For video ads nothing is drawn yet. Rendering waits for onVideoLoaded, or for
                // onVideoLoadFailed to take the image fallback.
                view.nativeData.setVideoCallback(new AdEventCallbacks.NativeVideoListener() {
                    @Override
                    public void onVideoCompleted() {
                    }

                    @Override
                    public void onVideoError(String error) {
                    }
                    @Override
                    public void onVideoPause() {
                    }
                    @Override
                    public void onVideoPlayStart() {
                    }
                    // Builds the video layout: it clears the container, adds the hidden white
                    // background first and the media view above it, then reports success and
                    // attaches show and click tracking.
                    @Override
                    public void onVideoLoaded() {
                        // 设置默认背景给视频
                        view.container.removeAllViews();
                        // 添加一个隐藏的白色背景View
                        View abgView = new View(view.context);
                        // Starts GONE, so it takes no space and draws nothing. It is handed to
                        // MediaViewListener below.
                        abgView.setVisibility(View.GONE);
                        abgView.setBackgroundColor( Color.parseColor("#"+ "ffffff"));
                        view.container.addView(abgView);
                        // The media view fills the container less 20 dp on each side; the image
                        // path in renderBitmap uses 10 dp instead.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.topMargin = AdViewUtils.dpToPx(view.context, 20.0F);
                        layoutParams.bottomMargin = AdViewUtils.dpToPx(view.context, 20.0F);
                        layoutParams.leftMargin = AdViewUtils.dpToPx(view.context, 20.0F);
                        layoutParams.rightMargin = AdViewUtils.dpToPx(view.context, 20.0F);
                        // An Android view can have only one parent, and addView throws
                        // IllegalStateException otherwise, so mediaView is first removed from any
                        // earlier parent.
                        if (view.nativeData.mediaView.getParent()!=null){
                            ((ViewGroup)view.nativeData.mediaView.getParent()).removeView(view.nativeData.mediaView);
                        }
                        // 设置mediaView监听
                        view.nativeData.mediaView.setmVideoListener(new MediaViewListener(abgView));
                        // Added after the background, so in this FrameLayout it is drawn on top of
                        // it.
                        view.container.addView(view.nativeData.mediaView, layoutParams);
                        ((ViewLoadCallback) callback).onSuccess(view.container);
                        // Attached after onSuccess has handed the container to the caller; the
                        // AdEventListener turns the ad's show and click events into slot calls.
                        view.nativeData.attachToView(view.container, new AdEventListener(callback));
                    }
                    // Tries the icon image the same way as the non-video path. Without an iconUrl,
                    // the video error text itself becomes the failure reason.
                    @Override
                    public void onVideoLoadFailed(String error) {
                        // 视频加载失败时改为加载图片
                        if (view.nativeData.iconUrl != null) {
                            // PictureLoader gets iconUrl and a callback: its first method reports
                            // a failed download, and its second receives the Bitmap.
                            new PictureLoader(view.context).o0oOooO(
                                    view.nativeData.iconUrl, new PictureLoader.ooO00() {
                                        @Override
                                        public void o0oOoO0o() {
                                            ((ViewLoadCallback) callback).onFail("Icon download failed");
                                        }

                                        @Override
                                        public void o0oOooO(Bitmap bitmap) {
                                            // A null Bitmap is treated like a failed download and
                                            // reported with the same message.
                                            if (bitmap != null) {
                                                InterstitialView.renderBitmap(view, bitmap, callback);
                                            } else {
                                                ((ViewLoadCallback) callback).onFail("Icon download failed");
                                            }
                                        }
                                    });
                        } else {
                            ((ViewLoadCallback) callback).onFail(error);
                        }
                    }
                });
                // Returns here so the icon path below does not also run for a video ad.
                return;
            }
            // Non-video ads are drawn only from iconUrl; a null URL fails at once with "Icon url
            // is null".
            if(view.nativeData.iconUrl!=null){
                new PictureLoader(view.context).o0oOooO(
                        view.nativeData.iconUrl, new PictureLoader.ooO00() {
                            @Override
                            public void o0oOoO0o() {
                                ((ViewLoadCallback) callback).onFail("Icon download failed");
                            }

                            @Override
                            public void o0oOooO(Bitmap bitmap) {
                                if (bitmap != null) {
                                    InterstitialView.renderBitmap(view, bitmap, callback);
                                } else {
                                    ((ViewLoadCallback) callback).onFail("Icon download failed");
                                }
                            }
                        });
            }else{
                ((ViewLoadCallback) callback).onFail("Icon url is null");
                return;
            }
        }
    }
}
