package app.support.kit.core.log.writer;

import app.core.android.common.logging.logger.LogManager;
import app.core.android.common.logging.logger.Logger;

/**
 * Logging for the kit: tag(t) gives the app's Logger for t; print logs under "AppLogger".
 */
public final class AppLogger {

    private static final Logger logger = LogManager.createLogger("AppLogger");

    private AppLogger() {
    }

    public static Logger tag(String tag) {
        return LogManager.createLogger(tag);
    }

    public static void print(String msg) {
        logger.d(msg);
    }
}
