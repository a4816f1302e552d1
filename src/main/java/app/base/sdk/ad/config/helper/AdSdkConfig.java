package app.base.sdk.ad.config.helper;

import android.content.Context;

/**
 * Whether the ad SDK is switched on; it is unless something switches it off.
 */
public final class AdSdkConfig {

    public static volatile boolean enabled = true;

    private AdSdkConfig() {
    }

    public static boolean isAdEnabled(Context context) {
        return enabled;
    }
}
