package app.ads.core.config;

import android.util.Log;

/** The lowest priority the SDK's logger writes. */
public final class LogLevel {
    public static final int MIN_LEVEL = Log.DEBUG;

    private LogLevel() {
    }
}
