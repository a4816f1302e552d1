package base.util.log;

import app.core.android.common.logging.logger.LogManager;
import app.core.android.common.logging.logger.Logger;

/**
 * Static logging under the "LogUtils" tag; writes through the app's Logger.
 */
public final class LogUtils {

    private static final Logger logger = LogManager.createLogger("LogUtils");

    private LogUtils() {
    }

    public static void logLevel(String msg) {
        logger.d(msg);
    }
}
