/*
 * Process-wide crash handler: records the crash to a file through CrashReporter and logs it
 * through LogManager. It then passes the crash to CrashReporter.defaultHandler when one is set and
 * kills the process.
 */
package app.process;

import app.core.android.common.logging.logger.LogManager;

import kotlin.jvm.internal.Intrinsics;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public static final UncaughtHandler instance = new UncaughtHandler();

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // An exception while reporting is only printed, so the process is ended either way.
        try {
            CrashReporter reporter = CrashReporter.instance;
            Intrinsics.checkNotNullExpressionValue(thread, "thread");
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            CrashReporter.writeCrashToFile(reporter, thread, throwable);
            try {
                // A logging failure is swallowed so the default handler still gets the crash.
                LogManager.logError(throwable, "=== App Crashed ===");
            } catch (Exception ignored) {
            }

            Thread.UncaughtExceptionHandler defaultHandler = CrashReporter.defaultHandler;
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        // Not reached in normal runs, since System.exit halts the JVM.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
