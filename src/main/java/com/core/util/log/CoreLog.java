package com.core.util.log;

import app.core.android.common.logging.logger.LogManager;

/**
 * Tagged error logging; writes through the app's Logger.
 */
public final class CoreLog {

    private CoreLog() {
    }

    public static void e(String tag, String msg) {
        LogManager.createLogger(tag).e(msg);
    }
}
