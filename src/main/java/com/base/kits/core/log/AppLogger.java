package com.base.kits.core.log;

import app.core.android.common.logging.logger.LogManager;
import app.core.android.common.logging.logger.Logger;

/**
 * The kits' log: AppLogger.Companion.log writes under "kits".
 */
public final class AppLogger {

    public static final AppLogger Companion = new AppLogger();

    private final Logger logger = LogManager.createLogger("kits");

    private AppLogger() {
    }

    public void log(String msg) {
        logger.log(msg);
    }
}
