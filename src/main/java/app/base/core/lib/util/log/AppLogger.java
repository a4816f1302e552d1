package app.base.core.lib.util.log;

import app.core.android.common.logging.logger.Logger;

/**
 * Scoped loggers: AppLogger.scoped(tag) writes through the app's Logger under that tag.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static ScopedLogger scoped(String tag) {
        return new ScopedLogger(tag);
    }

    public static final class ScopedLogger extends Logger {

        public ScopedLogger(String tag) {
            super(tag);
        }
    }
}
