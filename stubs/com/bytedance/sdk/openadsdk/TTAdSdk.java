/* Stand-in for the Pangle/CSJ ad SDK (not served by the registry): initialisation succeeds; the ad
 * manager's loaders fill requests with the placeholder ad (see TTAdManager). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static volatile TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
