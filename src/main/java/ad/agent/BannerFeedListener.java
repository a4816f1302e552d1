/*
 * Turns a feed ad load result into a bottom banner. It takes the first ad, picks an icon, fills a
 * NativeBannerView, and wraps the banner in a 50dp-high FrameLayout. The wrapper goes into the
 * host container, or into the activity when there is no host. Clicks, shows and dislike choices go
 * back to the AdItem callback and the owning MessageAdCache. The owner's enabled flag decides
 * whether anything is shown. The wrapper is stored in owner.containers under the ad's id.
 */
package ad.agent;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.brilavan.ad.nat.NativeBannerView;
import com.brilavan.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.List;

import ad.data.AdContainerView;
import ad.data.AdItem;
import ad.data.AppContext;
import ad.nativead.callback.BannerImageCallback;
import base.support.ad.view.utils.AdViewUtils;
import app.image.ImageLoader;

/**
 * 穿山甲Feed流广告结果回调
 */
public class BannerFeedListener implements TTAdNative.FeedAdListener {

    /**
     * Supplies the enabled switch, the containers store and removeAd, which runs when the user
     * picks a dislike reason.
     */
    public final MessageAdCache owner;
    public final AdItem callback;
    /**
     * Target container for the banner; its activity also hosts the dislike dialog.
     */
    public final AdContainerView host;

    public void onFeedAdLoad(List<TTFeedAd> ads)
    {

                // The status is set before the list is checked, so a null or empty result still
                // leaves the item in LOADDATA.
                callback.setStatus(AdItem.AdStatus.LOADDATA);

                // A null or empty list returns here without calling onFail or onSuccess on the
                // callback.
                if (ads == null) {
                    // 广告数据为空
                    return;
                }


                if (ads.isEmpty()) {
                    // 广告数据为空
                    return;
                }

                // Only the first ad is used; any further ads in the list are dropped.
                TTNativeAd ad = ads.get(0);
                ArrayList<String> mUrls = new ArrayList<>();
                Application context = AppContext.getInstance().application;
                final AdItem mAgentPlatform = this.callback;
                Bitmap logo = ad.getAdLogo();

                String title = ad.getTitle();

                String desc = ad.getDescription();

                String buttonText = ad.getButtonText();
                // The ad's own icon wins when it has a URL. Otherwise the first entry of the image
                // list is used. With neither, loading fails with an empty code.
                TTImage icon = null;
                if (ad.getIcon() != null && ad.getIcon().getImageUrl() != null) {
                    icon = ad.getIcon();
                } else {
                    if (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0) != null) {
                        icon = ad.getImageList().get(0);
                    } else {
                        this.callback.onFail("","Native banner icon url is empty");
                        Log.e("HeadlineMessageNative", "Native banner icon url is empty");
                        return;
                    }
                }

                // This can still be null when the fallback image has no URL; the banner then hides
                // its icon view instead of loading it.
                final String mIconUrl = icon.getImageUrl();
                final String selfTitle = title;
                final String selfDesc = desc;
                final Bitmap selftitle = logo;
                // Built here but called only at the end, after the banner is in a container. The
                // SDK then tracks its clicks and impressions.
                final NativeData.RegisterListener listener = new NativeData.RegisterListener()
                {
                    @Override
                    public void onRegister(ViewGroup container, List<View> clickableViews, final FrameLayout.LayoutParams params)
                    {

                        // The same list is passed as both the click views and the creative-click
                        // views, so both callbacks below report one onClick.
                        ad.registerViewForInteraction(container, clickableViews, clickableViews, new TTNativeAd.AdInteractionListener()
                        {
                            @Override
                            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                                Log.i("HeadlineMessageNative", "Native banner clicked 1");
                                callback.onClick();
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                                Log.i("HeadlineMessageNative", "Native banner clicked 1");
                                callback.onClick();
                            }

                            @Override
                            public void onAdShow(TTNativeAd ttNativeAd) {
                                Log.i("HeadlineMessageNative", "Native banner open");
                                callback.onShow();
                            }
                        });
                    }
                };

                Log.d("HeadlineMessageNative", "ad.getButtonText()");
                // When the owner is disabled, no view is built, nothing is registered and the
                // callback gets neither onSuccess nor onFail.
                if (owner.enabled) {

                    NativeBannerView nativeBanner = new NativeBannerView(AppContext.getInstance().application);
                    nativeBanner.removeOnClose= false;
                    if (selfTitle != null) {
                        nativeBanner.titleView.setText(selfTitle);
                    } else {
                        // A missing title or description takes no space.
                        nativeBanner.titleView.setVisibility(View.GONE);
                    }
                    if (selfDesc != null) {
                        nativeBanner.descView.setText(selfDesc);
                    } else {
                        nativeBanner.descView.setVisibility(View.GONE);
                    }
                    if (mIconUrl != null)
                    {
                        ImageLoader.shared().loadImage(nativeBanner.getContext(),mIconUrl, 2, new BannerImageCallback(nativeBanner));
                    } else {
                        nativeBanner.iconView.setVisibility(View.GONE);
                    }

                    if(selftitle != null)
                    {
                        nativeBanner.logoView.setImageBitmap(selftitle);
                    }

                    // Choosing a dislike reason is the only path here that removes the ad, through
                    // owner.removeAd; cancelling keeps the banner.
                    TTAdDislike dislike = ad.getDislikeDialog(host.getActivity());
                    dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {
                            callback.onShow();
                        }

                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            owner.removeAd(callback);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    final TTAdDislike finalDislike = dislike;
                    // The close button opens the dislike dialog rather than removing the banner
                    // directly.
                    nativeBanner.setClickCloseListener(new NativeBannerView.CloseListener() {
                        @Override
                        public void onClose() {
                            finalDislike.showDislikeDialog();
                        }
                    });
                    FrameLayout bg_layout = new FrameLayout(AppContext.getInstance().application);
                    // The banner spans the full width, is 50dp high and sits at the bottom centre
                    // of the wrapper.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AdViewUtils.dp(AppContext.getInstance().application,50.0f));
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    bg_layout.addView(nativeBanner, layoutParams);
                    // With a host, the wrapper is added under the "natBanner" key. Without one, it
                    // goes straight into the current activity's content view with the same bottom
                    // layout params.
                    if(host != null)
                    {
                        host.addToContainer(bg_layout,"natBanner");
                    }
                    else
                    {
                        AppContext.getInstance().getActivity().addContentView(bg_layout, layoutParams);
                    }
                    // The whole banner is the one clickable view, so a tap anywhere on it counts
                    // as an ad click.
                    ArrayList<View> clickableViews = new ArrayList<View>();
                    clickableViews.add(nativeBanner);

                    // mAgentPlatform holds the same AdItem as callback, so onPrepare and onShow
                    // are reported on that item before registration and onSuccess.
                    if(mAgentPlatform != null)
                    {
                        mAgentPlatform.onPrepare();
                        mAgentPlatform.onShow();
                    }
                    listener.onRegister(nativeBanner,clickableViews,layoutParams);
                    // The wrapper, not the inner banner, is stored, so anything removing it by id
                    // detaches the whole 50dp layout.
                    owner.containers.put(callback.getId(),bg_layout);
                    callback.onSuccess();
                }
    }

    public BannerFeedListener(MessageAdCache owner, AdItem callback, AdContainerView host) {
        this.owner = owner;
        this.callback = callback;
        this.host = host;
    }

    /**
     * The SDK's numeric error code is passed on as its decimal string, for example 40001 becomes
     * "40001".
     */
    public void onError(int i, String message) {
        Log.i("HeadlineMessageNative", "Banner load failed." + "errorCode:" + i + ",errorMsg:" + message);
        callback.onFail(String.valueOf(i),message);
    }

}
