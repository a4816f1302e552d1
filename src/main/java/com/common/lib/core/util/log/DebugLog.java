package com.common.lib.core.util.log;

import app.core.android.common.logging.logger.LogManager;
import app.core.android.common.logging.logger.Logger;

/**
 * Debug logging under the "DebugLog" tag; writes through the app's Logger.
 */
public final class DebugLog {

    private static final Logger logger = LogManager.createLogger("DebugLog");

    private DebugLog() {
    }

    public static void d(String msg) {
        logger.d(msg);
    }
}
