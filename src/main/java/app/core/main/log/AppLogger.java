package app.core.main.log;

import app.core.android.common.logging.logger.LogManager;

/**
 * Tagged logging: info(tag, msg) writes through the app's Logger under tag.
 */
public final class AppLogger {

    public static final AppLogger instance = new AppLogger();

    public void info(String tag, String msg) {
        LogManager.createLogger(tag).i(msg);
    }
}
