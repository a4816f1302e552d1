package app.boot;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.android.common.logging.logger.Logger;
import app.logging.VLog;

/**
 * The app-SDK proxy's state and logger: started turns true on the first DeferredInitTask run (the SDK
 * side counts as initialised from then on); the workers log through FeatureGate.getLogger().
 */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    public static final AtomicBoolean started = new AtomicBoolean(false);

    private AppLogger() {
    }

    public static ScopedLogger scoped(String tag) {
        return new ScopedLogger(tag);
    }

    public static void log(String msg) {
        FeatureGate.getLogger().d(msg);
    }

    public static void warn(Throwable throwable, String msg) {
        FeatureGate.getLogger().e(msg, throwable);
    }

    public static final class ScopedLogger extends Logger {
        public ScopedLogger(String tag) {
            super(tag);
        }

        public void error(Throwable throwable, String msg) {
            e(msg, throwable);
        }
    }

    public static final class FeatureGate {
        private FeatureGate() {
        }

        public static VLog.ScopedLogger getLogger() {
            return VLog.scoped("appSdk");
        }
    }
}
