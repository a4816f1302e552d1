package com.base.foundation.lib.util.log;

/**
 * The shared default AppLogger.
 */
public final class AppLoggers {

    private static final AppLogger defaultLogger = new AppLogger("AppLogger");

    private AppLoggers() {
    }

    public static AppLogger getDefault() {
        return defaultLogger;
    }
}
