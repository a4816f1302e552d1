package com.core.common.base.log.impl;

import app.core.android.common.logging.logger.LogManager;
import app.core.android.common.logging.logger.Logger;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Logging under the "AppLogger" tag; writes through the app's Logger.
 */
public final class AppLogger {

    private static final Logger logger = LogManager.createLogger("AppLogger");

    private AppLogger() {
    }

    public static void log(String msg) {
        logger.d(msg);
    }

    /** Held (read) while a line goes straight to the log writer. */
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /** A logger under the given tag. */
    public static TagLogger forTag(String tag) {
        return new TagLogger(tag);
    }

    public static final class TagLogger extends Logger {
        public TagLogger(String tag) {
            super(tag);
        }

        /** The formatted message, with the throwable's stack trace. */
        public void error(Throwable throwable, String format, Object... args) {
            e(String.format(format, args), throwable);
        }
    }
}
