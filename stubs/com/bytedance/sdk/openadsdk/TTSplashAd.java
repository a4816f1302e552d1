/* Stand-in for the Pangle/CSJ ad SDK (not served by the registry): one loaded splash ad, whose view the
 * app puts in its splash container (the stand-in SDK's is PlaceholderSplashAd). */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    /** Events of a shown splash: it ends by a skip or when its time is over. */
    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
