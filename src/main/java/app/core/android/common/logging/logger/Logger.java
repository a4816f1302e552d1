package app.core.android.common.logging.logger;

import android.util.Log;

/**
 * A named logger over android.util.Log: the name is the Log tag. The logger facades of the app
 * (VLog.scoped, AppLogger, KitLog, ...) all write through this class.
 */
public class Logger {

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void v(String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public void d(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void i(String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void w(String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public void e(String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void e(String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }

    public void log(String msg) {
        d(msg);
    }

    public void debug(String msg) {
        d(msg);
    }

    public void info(String msg) {
        i(msg);
    }

    public void warn(String msg) {
        w(msg);
    }

    public void error(String msg) {
        e(msg);
    }
}
