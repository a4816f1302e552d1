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
        // runtime frames up to getStackTrace, then callerInfo, then the method logging, then its caller
        int self = 0;
        while (self < trace.length && !LogUtils.class.getName().equals(trace[self].getClassName())) {
            self++;
        }
        if (self + 2 >= trace.length) {
            return "";
        }
        StackTraceElement caller = trace[self + 2];
        String className = caller.getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + caller.getMethodName() + ":" + caller.getLineNumber();
    }
}
