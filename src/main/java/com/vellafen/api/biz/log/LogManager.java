/*
 * Logging facade shared through a lazily built singleton. Calls to log are dropped when enabled is
 * false; otherwise they are forwarded to the base logger from BaseLogger, if there is one.
 * getLogger resolves the provider at the ARouter path /log_biz/api.
 */
package com.vellafen.api.biz.log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.api.base.BaseLogger;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LogManager extends BaseLogger implements Logger {
    public static final Companion Companion = new Companion();

    public static final Lazy<LogManager> lazyInstance = LazyKt.lazy(
        LogManagerFactory.INSTANCE
    );

    /**
     * Setting this to false makes log drop every message.
     */
    public boolean enabled = true;

    public static LogManager getInstance() {
        return Companion.getInstance();
    }

    /**
     * Alias of getInstance, so both return the same lazy singleton.
     */
    public static LogManager instance() {
        return getInstance();
    }

    // Looks up the logging provider registered under the ARouter path.
    @Override
    public Object getLogger() {
        Object provider = ARouter.getInstance().build("/log_biz/api").navigation();
        // A missing provider, or one that does not implement Logger, yields null.
        return provider instanceof Logger ? (Logger) provider : null;
    }

    @Override
    public void log(
        int priority,
        String tag,
        String msg,
        Throwable throwable
    ) {
        if (!enabled) {
            return;
        }
        Logger baseLogger = (Logger) getBaseLogger();
        // With no base logger the call does nothing.
        if (baseLogger != null) {
            baseLogger.log(priority, tag, msg, throwable);
        }
    }

    public static final class Companion {
        public Companion() {

        }

        public final LogManager getInstance() {
            return LogManager.lazyInstance.getValue();
        }
    }
}
