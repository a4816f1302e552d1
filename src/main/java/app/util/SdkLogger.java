/*
 * Writes SDK log messages to Android's Log under a fixed tag or a given one, through a lazily
 * created shared instance. Every method first asks isLoggable whether the priority reaches
 * LogLevel.MIN_LEVEL. It then returns Log's result, or -1 when the message is filtered out or the
 * Log call throws.
 */
package app.util;

import android.util.Log;

import app.ads.core.base.interfaces.Logger;
import app.ads.core.config.LogLevel;

public class SdkLogger implements Logger {

    public static volatile SdkLogger instance;


    /**
     * 获取单例
     *
     * @return SdkLogger
     */
    public static SdkLogger getInstance() {
        // Double-checked locking on the volatile field creates a single instance even when several
        // threads call this at once.
        if (instance == null) {
            synchronized (SdkLogger.class) {
                if (instance == null) {
                    instance = new SdkLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the caller's tag instead of the fixed TAG; debug(String) routes here with TAG.
     */
    public int debug(String tag, String msg) {
        if (isLoggable(Log.DEBUG)) {
            try {
                return Log.d(tag, msg);
            } catch (Exception ignored) {
            }
        }
        return -1;
    }

    @Override
    public int debug(String msg, Throwable tr) {
        if (isLoggable(Log.DEBUG)) {
            try {
                return Log.d(TAG, msg, tr);
            } catch (Exception ignored) {
            }
        }
        return -1;
    }

    @Override
    public int error(String msg) {
        if (isLoggable(Log.ERROR)) {
            try {
                return Log.e(TAG, msg);
            } catch (Exception ignored) {

            }
        }
        return -1;
    }

    /**
     * Each object is followed by a space, so {"a", 1} becomes "a 1 "; null elements appear as
     * "null".
     */
    public final String join(Object[] objs) {
        StringBuilder sb = new StringBuilder();
        for (Object obj : objs) {
            sb.append(obj);
            sb.append(' ');
        }
        return sb.toString();
    }

    @Override
    public int debugObjects(Object... objs) {
        if (isLoggable(Log.DEBUG)) {
            return debug(join(objs));
        }
        return -1;
    }

    @Override
    public int errorObjects(Object... objs) {
        if (isLoggable(Log.ERROR)) {
            return error(join(objs));
        }
        return -1;
    }

    @Override
    public int error(String msg, Throwable tr) {
        if (isLoggable(Log.ERROR)) {
            try {
                return Log.e(TAG, msg, tr);
            } catch (Exception ignored) {

            }
        }
        return -1;
    }

    @Override
    public boolean isLoggable(int priority) {
        // Android priorities grow with severity, so a minimum of Log.ERROR keeps error calls and
        // drops debug and info ones.
        return priority >= LogLevel.MIN_LEVEL;
    }

    @Override
    public int debug(String msg) {
        return debug(TAG, msg);
    }

    @Override
    public int info(String tag, String msg) {
        if (isLoggable(Log.INFO)) {
            try {
                return Log.i(tag, msg);
            } catch (Exception ignored) {
                return -1;
            }
        }
        return -1;
    }

    private static final String TAG = "BaiduXAdSDK";
}
