/* Stand-in for the Kuaishou ad SDK (not served by the registry): the ad loaders and their result
 * listeners. The stand-in answers every ad request with no ad (onError, posted to the main thread); a
 * content page is a plain empty page. */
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

    /** The stand-in's loader, handed out by KsAdSDK.getLoadManager(). */
    final class NoFill implements KsLoadManager {
        private static final int NO_AD = 40003;

        private static void post(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }

        private static String noAd(KsScene scene) {
            return "no ad (stand-in SDK), posId=" + scene.getPosId();
        }

        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            post(() -> listener.onError(NO_AD, noAd(scene)));
        }

        @Override
        public void loadNativeAd(KsScene scene, NativeAdListener listener) {
            post(() -> listener.onError(NO_AD, noAd(scene)));
        }

        @Override
        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
            post(() -> listener.onError(NO_AD, noAd(scene)));
        }

        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            post(() -> listener.onError(NO_AD, noAd(scene)));
        }

        @Override
        public KsContentPage loadContentPage(KsScene scene) {
            return new KsContentPage.EmptyPage();
        }
    }
}
