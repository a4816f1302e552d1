/* Stand-in for the Pangle/CSJ ad SDK (not served by the registry): hands out loaders that fill a reward
 * video request with the placeholder ad (PlaceholderRewardVideoAd, loaded and cached on the main thread)
 * and answer every other request with no ad (onError, posted to the main thread). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }

    private static final class NoFillAdNative implements TTAdNative {
        private static final int NO_AD = 20001;

        private static void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }

        private static String noAd(AdSlot slot) {
            return "no ad (stand-in SDK), codeId=" + slot.getCodeId();
        }

        @Override
        public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
            post(() -> listener.onError(NO_AD, noAd(slot)));
        }

        @Override
        public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
            post(() -> listener.onError(NO_AD, noAd(slot)));
        }

        @Override
        public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
            post(() -> listener.onError(NO_AD, noAd(slot)));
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
            post(() -> listener.onError(NO_AD, noAd(slot)));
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
