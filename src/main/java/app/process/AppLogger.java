/*
 * Sends debug, info and error messages to one logger created under the name "opLib". Debug and
 * info messages are the tag and the message joined by a space.
 */
package app.process;

import app.core.android.common.logging.logger.LogManager;
import app.core.android.common.logging.logger.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class AppLogger {
    public static final AppLogger instance = new AppLogger();
    /**
     * Same object as instance, so either name reaches the one singleton.
     */
    public static final AppLogger INSTANCE = instance;
    public static final Logger logger = LogManager.createLogger("opLib");

    public static void debug(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger logger2 = logger;
        logger2.d(tag + " " + msg);
    }

    public static void info(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger logger2 = logger;
        logger2.i(tag + " " + msg);
    }

    /**
     * Unlike debug and info, this takes no tag and makes no null checks; the throwable goes to the
     * logger beside the message.
     */
    public static void logError(Throwable error, String msg) {
        logger.e(msg, error);
    }
}
