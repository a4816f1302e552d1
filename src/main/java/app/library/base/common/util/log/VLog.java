package app.library.base.common.util.log;

/**
 * Scoped loggers: VLog.scoped(tag) writes through the app's Logger under that tag.
 */
public final class VLog {

    private VLog() {
    }

    public static Logger scoped(String tag) {
        return new Logger(tag);
    }

    public static final class Logger extends app.core.android.common.logging.logger.Logger {

        public Logger(String tag) {
            super(tag);
        }
    }
}
