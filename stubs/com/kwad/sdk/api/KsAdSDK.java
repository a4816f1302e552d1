/* Stand-in for the Kuaishou ad SDK (not served by the registry): initialisation succeeds; the load
 * manager answers every ad request with no ad. Before init there is no load manager (null). */
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static volatile KsLoadManager loadManager;
    private static volatile SdkConfig config;

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        loadManager = new KsLoadManager.NoFill();
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}
