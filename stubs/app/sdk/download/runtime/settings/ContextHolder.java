/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): keeps the application context. */
package app.sdk.download.runtime.settings;

import android.content.Context;

public final class ContextHolder {
    private static Context context;

    public static void init(Context value) {
        if (value != null) {
            context = value.getApplicationContext();
        }
    }

    public static Context getContext() {
        return context;
    }
}
