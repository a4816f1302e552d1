/* Stand-in for the Pangle/CSJ ad SDK (not served by the registry): one loaded reward video. The
 * stand-in SDK never loads one, so nothing implements this. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showRewardVideoAd(Activity activity);

    /** Events of a shown reward video; nothing in the stand-in SDK shows one. */
    interface RewardAdInteractionListener {
    }
}
