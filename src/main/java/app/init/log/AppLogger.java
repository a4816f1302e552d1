package app.init.log;

import app.core.android.common.logging.logger.LogManager;
import app.core.android.common.logging.logger.Logger;

/**
 * Logging for the content feeds: log and warn write under "AppLogger", tag(t) gives the Logger for t.
 */
public final class AppLogger {

    private static final Logger logger = LogManager.createLogger("AppLogger");

    private AppLogger() {
    }

    public static Logger tag(String tag) {
        return LogManager.createLogger(tag);
    }

    public static void log(String msg) {
        logger.log(msg);
    }

    public static void warn(String msg) {
        logger.warn(msg);
    }
}
