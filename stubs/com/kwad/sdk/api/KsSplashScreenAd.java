/* Stand-in for the Kuaishou ad SDK (not served by the registry): one loaded splash ad, whose view the
 * app's splash screen shows (the stand-in's is PlaceholderAds.Splash). */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsSplashScreenAd {
    View getView(Context context, SplashScreenAdInteractionListener listener);

    interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String message);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }
}
