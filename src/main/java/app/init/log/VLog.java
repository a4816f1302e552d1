package app.init.log;

import app.core.android.common.logging.logger.Logger;

/**
 * Scoped loggers: VLog.scoped(tag) writes through the app's Logger under that tag.
 */
public final class VLog {

    private VLog() {
    }

    public static AppLogger scoped(String tag) {
        return new AppLogger(tag);
    }

    public static final class AppLogger extends Logger {

        public AppLogger(String tag) {
            super(tag);
        }
    }
}
