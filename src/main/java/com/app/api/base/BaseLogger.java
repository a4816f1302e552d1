package com.app.api.base;

/**
 * A log front that hands each record to the logger it finds (getLogger); getBaseLogger is null
 * while none is found.
 */
public abstract class BaseLogger {

    public abstract Object getLogger();

    public Object getBaseLogger() {
        return getLogger();
    }

    public abstract void log(int priority, String tag, String msg, Throwable throwable);
}
