package app.core.android.common.logging.logger;

/**
 * Hands out the named loggers; every logger writes to android.util.Log.
 */
public final class LogManager {

    private LogManager() {
    }

    public static Logger createLogger(String name) {
        return new Logger(name);
    }

    /**
     * Logs the throwable with its stack trace under the "error" tag.
     */
    public static void logError(Throwable throwable, String msg) {
        createLogger("error").e(msg, throwable);
    }
}
