package app.util.common.log.helper;

/** Log-line helpers. */
public final class LogHelper {

    private LogHelper() {
    }

    /** Logs the two parts of a message as one line under the tag. */
    public static void logConcat(String first, String second, String tag) {
        android.util.Log.i(tag, first + second);
    }

    /** "Class.method" of the code that calls prefix(), to start a log line with. */
    public static String prefix() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length < 2) {
            return "";
        }
        StackTraceElement caller = trace[1];
        String className = caller.getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + caller.getMethodName();
    }
}
