/* Stand-in for the Kuaishou ad SDK (not served by the registry): the ad loaders and their result
 * listeners; every load is filled with the placeholder ad. */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public interface KsLoadManager {
    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    void loadNativeAd(KsScene scene, NativeAdListener listener);

    void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener);

    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);

    KsContentPage loadContentPage(KsScene scene);

    interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    /**
     * The stand-in's loader, handed out by KsAdSDK.getLoadManager(): each load is filled with the
     * placeholder ad (adstub.PlaceholderAd) of the scene's position id, posted to the main thread.
     */
    final class Filling implements KsLoadManager {
        private static void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }

        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            post(() -> {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new PlaceholderAds.Splash(String.valueOf(scene.getPosId())));
            });
        }

        @Override
        public void loadNativeAd(KsScene scene, NativeAdListener listener) {
            post(() -> listener.onNativeAdLoad(java.util.Collections.singletonList(
                    new PlaceholderAds.Native(String.valueOf(scene.getPosId())))));
        }

        @Override
        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
            post(() -> {
                listener.onRequestResult(1);
                listener.onFullScreenVideoAdLoad(java.util.Collections.singletonList(
                        new PlaceholderAds.FullScreen(String.valueOf(scene.getPosId()))));
            });
        }

        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            post(() -> {
                listener.onRequestResult(1);
                listener.onRewardVideoAdLoad(java.util.Collections.singletonList(
                        new PlaceholderAds.Reward(String.valueOf(scene.getPosId()))));
            });
        }

        @Override
        public KsContentPage loadContentPage(KsScene scene) {
            return new KsContentPage.PlaceholderPage(scene.getPosId());
        }
    }
}
