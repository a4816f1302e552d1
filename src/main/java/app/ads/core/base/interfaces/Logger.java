package app.ads.core.base.interfaces;

/** The SDK's logger (SdkLogger); each call gives Log's result, or -1 when nothing was written. */
public interface Logger {
    boolean isLoggable(int priority);

    int debug(String msg);

    int debug(String msg, Throwable tr);

    int debugObjects(Object... objs);

    int info(String tag, String msg);

    int error(String msg);

    int error(String msg, Throwable tr);

    int errorObjects(Object... objs);
}
