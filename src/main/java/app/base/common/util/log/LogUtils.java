package app.base.common.util.log;

/**
 * Names the code that called the method calling callerInfo(), for log lines.
 */
public final class LogUtils {

    private LogUtils() {
    }

    /**
     * "SimpleClassName.method:line" of the caller's caller.
     */
    public static String callerInfo() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // 0 getStackTrace, 1 callerInfo, 2 the method logging, 3 its caller
        if (trace.length < 4) {
            return "";
        }
        StackTraceElement caller = trace[3];
        String className = caller.getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + caller.getMethodName() + ":" + caller.getLineNumber();
    }
}
