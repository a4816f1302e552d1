package com.kits.main.tab.log;

import app.core.android.common.logging.logger.LogManager;
import app.core.android.common.logging.logger.Logger;

/**
 * Logging of the tab framework; writes through the app's Logger.
 */
public final class TabsLog {

    public static final Logger logger = LogManager.createLogger("TabsLog");

    private TabsLog() {
    }

    public static void d(String tag, String msg) {
        LogManager.createLogger(tag).d(msg);
    }
}
