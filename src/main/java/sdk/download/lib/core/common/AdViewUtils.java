package sdk.download.lib.core.common;

import android.os.Build;

/** Platform checks for the download code. */
public final class AdViewUtils {
    private AdViewUtils() {
    }

    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }
}
