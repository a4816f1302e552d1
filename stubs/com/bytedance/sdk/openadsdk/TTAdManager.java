/* Stand-in for the Pangle/CSJ ad SDK (not served by the registry): hands out loaders that fill splash, feed,
 * native, full-screen video and reward video requests with the placeholder ad (PlaceholderSplashAd, whose
 * view is made with the loader's context, PlaceholderFeedAd, PlaceholderFullScreenVideoAd,
 * PlaceholderRewardVideoAd; loaded on the main thread) and answer the express banner and interaction
 * requests with no ad (onError, posted to the main thread). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new PlaceholderAdNative(context);
    }

    private static final class PlaceholderAdNative implements TTAdNative {
        private static final int NO_AD = 20001;

        private final Context context;

        PlaceholderAdNative(Context context) {
            this.context = context;
        }

        private static void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }

        private static String noAd(AdSlot slot) {
            return "no ad (stand-in SDK), codeId=" + slot.getCodeId();
        }

        @Override
        public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
            post(() -> listener.onSplashAdLoad(new PlaceholderSplashAd(context, slot)));
        }

        @Override
        public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
            post(() -> listener.onFeedAdLoad(java.util.Collections.singletonList(new PlaceholderFeedAd(slot))));
        }

        @Override
        public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
            post(() -> listener.onNativeAdLoad(java.util.Collections.singletonList(new PlaceholderFeedAd(slot))));
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            post(() -> listener.onError(NO_AD, noAd(slot)));
        }

        @Override
        public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            post(() -> listener.onError(NO_AD, noAd(slot)));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            post(() -> {
                listener.onFullScreenVideoAdLoad(new PlaceholderFullScreenVideoAd(slot));
                listener.onFullScreenVideoCached();
            });
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            post(() -> {
                listener.onRewardVideoAdLoad(new PlaceholderRewardVideoAd(slot));
                listener.onRewardVideoCached();
            });
        }
    }
}
