/*
 * Log sink contract: priority, tag, message and a throwable, which LogManager callers pass as
 * null.
 */
package com.vellafen.api.biz.log;

public interface Logger {
    void log(
        int priority,
        String tag,
        String msg,
        Throwable throwable
    );
}
