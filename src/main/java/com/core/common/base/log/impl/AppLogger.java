package com.core.common.base.log.impl;

import app.core.android.common.logging.logger.LogManager;
import app.core.android.common.logging.logger.Logger;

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
}
