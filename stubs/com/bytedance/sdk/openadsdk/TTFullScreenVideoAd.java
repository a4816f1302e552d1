/* Stand-in for the Pangle/CSJ ad SDK (not served by the registry): one loaded full-screen video. The
 * stand-in SDK never loads one, so nothing implements this. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    /** Events of a shown full-screen video; nothing in the stand-in SDK shows one. */
    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
