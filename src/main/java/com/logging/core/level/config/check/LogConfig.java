package com.logging.core.level.config.check;

/**
 * The lowest log level that is written (1 debug, 2 info, 3 warn, 4 error).
 */
public final class LogConfig {

    public static int level = 1;

    private LogConfig() {
    }

    public static boolean isLoggable(int messageLevel) {
        return messageLevel >= level;
    }
}
