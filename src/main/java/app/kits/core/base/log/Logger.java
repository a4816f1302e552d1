package app.kits.core.base.log;

import app.core.android.common.logging.logger.LogManager;

/**
 * Tagged logging of the kits: log(tag, msg) writes through the app's Logger under tag.
 */
public final class Logger {

    public static final Logger INSTANCE = new Logger();

    public void log(String tag, String msg) {
        LogManager.createLogger(tag).d(msg);
    }
}
