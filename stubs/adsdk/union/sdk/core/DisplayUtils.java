/*
 * Stand-in for the in-house union ad SDK's display helpers (the SDK is not served): the ad view handed to
 * its full-screen screen (host.display.page.AdDisplayActivity) and dp to pixels.
 */
package adsdk.union.sdk.core;

import android.content.Context;
import android.view.View;

public final class DisplayUtils {
    public static View adView;

    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
