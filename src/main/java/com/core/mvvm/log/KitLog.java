package com.core.mvvm.log;

import app.core.android.common.logging.logger.LogManager;

/**
 * Tagged debug logging; writes through the app's Logger.
 */
public final class KitLog {

    private KitLog() {
    }

    public static void d(String tag, String msg) {
        LogManager.createLogger(tag).d(msg);
    }
}
