package ad.agent;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import ad.data.AdItem;
import ad.data.AppContext;
import ad.nativead.callback.TextNativeData;
import base.support.ad.view.utils.AdViewUtils;

/**
 * The ByteDance message (feed) ads: the loaded ads as native data by item id, the message views and banner
 * containers on screen, and whether a banner shows.
 */
public class MessageAdCache {
    public SparseArray<TextNativeData> nativeDatas = new SparseArray<>();
    public SparseArray<View> msgViews = new SparseArray<>();
    public SparseArray<FrameLayout> containers = new SparseArray<>();
    public boolean bannerShowing;
    public boolean enabled = true;
    public int screenWidth = AdViewUtils.getScreenSize(AppContext.getInstance().getContext()).width;

    /** Loads one feed ad for the item and keeps it as native data that registers its views with the ad. */
    public void loadAd(final AdItem item) {
        AdSlot slot = new AdSlot.Builder().setCodeId(item.getCodeId()).setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(AppContext.getInstance().getContext()).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("HeadlineMessageNative", "load msg error " + message);
                item.onLoadFail(String.valueOf(code), message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    item.onLoadFail("", "Ad data is null");
                    return;
                }
                final TTFeedAd ad = ads.get(0);
                TextNativeData data = new TextNativeData(AppContext.getInstance().getContext(), item);
                data.data = ad;
                data.mTitle = ad.getTitle();
                data.mDesc = ad.getDescription();
                data.mButtonText = ad.getButtonText();
                data.mLogoBitmap = ad.getAdLogo();
                if (ad.getIcon() != null) {
                    data.mIconUrl = ad.getIcon().getImageUrl();
                }
                if (ad.getImageList() != null) {
                    for (TTImage image : ad.getImageList()) {
                        data.mImageList.add(image.getImageUrl());
                    }
                }
                data.mRegisterListener = new com.brilavan.ad.nat.NativeData.RegisterListener() {
                    @Override
                    public void onRegister(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
                        ad.registerViewForInteraction(container, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, TTNativeAd nativeAd) {
                                item.onClick();
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd nativeAd) {
                                item.onClick();
                            }

                            @Override
                            public void onAdShow(TTNativeAd nativeAd) {
                                item.onShow();
                            }
                        });
                    }
                };
                nativeDatas.put(item.getId(), data);
                item.onLoaded();
            }
        });
    }

    public void closeBanner(AdItem item) {
        bannerShowing = false;
        AdViewUtils.removeFromParent(containers.get(item.getId()));
        containers.remove(item.getId());
        item.finish();
    }

    /** The user turned the banner down. */
    public void removeAd(AdItem item) {
        closeBanner(item);
    }
}
