/*
 * Writes crash reports to a log file per day. Each report is a block of device and app details
 * from buildDeviceInfo, then the stack trace, then blank lines, and it is appended so several
 * crashes on one day share a file. UncaughtHandler calls writeCrashToFile with the instance held
 * here. uncaughtHandler exposes that handler, and defaultHandler, when set, is the handler
 * UncaughtHandler passes the crash on to afterwards.
 */
package app.process;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.init.lifecycle.AppComponentHolder;
import app.common.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CrashReporter {
    public static Thread.UncaughtExceptionHandler defaultHandler;
    public static boolean initialized;
    public static final CrashReporter instance;
    public static final Thread.UncaughtExceptionHandler uncaughtHandler;

    /**
     * Returns false when opening or writing the file fails, including a failed package lookup in
     * buildDeviceInfo. The thread argument is not used. An IOException from closing the writers
     * escapes instead of giving false.
     */
    public static final boolean writeCrashToFile(CrashReporter reporter, Thread thread, Throwable throwable) throws IOException {
        File dir;
        // Internal storage is used only when removable external storage is not mounted
        if (!Intrinsics.areEqual("mounted", Environment.getExternalStorageState())
                && Environment.isExternalStorageRemovable()) {
            dir = new File(AppComponentHolder.instance.getApplication().getFilesDir(), "/crash/");
        } else {
            dir = new File(AppComponentHolder.instance.getApplication().getExternalFilesDir(""), "/crash/");
        }
        // Creates the crash directory on first use; the mkdirs result is not checked, so a failure
        // shows up when the FileWriter opens.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The day stamp uses the "yyyy-MM-dd" pattern in the default locale, giving names of the
        // form crashed_<day>.log, one per calendar day.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        File file = new File(dir, StringUtils.concat("crashed_", day, ".log"));
        AppLogger.instance.info("CrashUtils", "writeToFile: file: " + file);
        PrintWriter printWriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            try {
                // Append mode keeps the earlier reports from the same day.
                bufferedWriter = new BufferedWriter(new FileWriter(file, true));
                printWriter = new PrintWriter(bufferedWriter);
                printWriter.print(reporter.buildDeviceInfo());
                throwable.printStackTrace(printWriter);
                // The three newlines separate this report from the next one appended later.
                printWriter.write("\n\n\n");
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } finally {
            if (bufferedWriter != null) {
                bufferedWriter.close();
            }
            if (printWriter != null) {
                printWriter.close();
            }
        }
        return true;
    }

    /**
     * Combines Build.MODEL, Build.MANUFACTURER, the Android release and SDK level joined by an
     * underscore, the app's versionCode and versionName, and the current time, each after a label,
     * and ends with a blank line. Throws when this app's package info cannot be found.
     */
    public final String buildDeviceInfo() throws PackageManager.NameNotFoundException {
        AppComponentHolder appComponentHolder = AppComponentHolder.instance;
        PackageManager packageManager = appComponentHolder.getApplication().getPackageManager();
        AppComponentHolder appComponentHolder2 = AppComponentHolder.instance;
        PackageInfo packageInfo = packageManager.getPackageInfo(appComponentHolder2.getApplication().getPackageName(), 1);
        StringBuilder newStringBuilder = StringUtils.newStringBuilder("\u624b\u673a\u578b\u53f7:");
        StringUtils.appendPair(newStringBuilder, Build.MODEL, "\n", "\u624b\u673a\u5236\u9020\u5546:");
        StringUtils.appendPair(newStringBuilder, Build.MANUFACTURER, "\n", "Android\u7248\u672c\u53f7:");
        newStringBuilder.append(Build.VERSION.RELEASE);
        newStringBuilder.append("_");
        StringUtils.appendIntPair(newStringBuilder, Build.VERSION.SDK_INT, "\n", "APP\u7248\u672c\u53f7:");
        StringUtils.appendIntPair(newStringBuilder, packageInfo.versionCode, "\n", "APP\u7248\u672c:");
        StringBuilder append = newStringBuilder.append(packageInfo.versionName).append("\n").append("\u65f6\u95f4:");
        Date date = new Date();
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter("yyyy\u5e74MM\u6708dd\u65e5 HH:mm:ss", "format");
        String format = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5 HH:mm:ss", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(date)");
        String sb = append.append(format).append("\n\n").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "build.toString()");
        return sb;
    }

    static {
        CrashReporter crashReporter = new CrashReporter();
        instance = crashReporter;
        uncaughtHandler = UncaughtHandler.instance;
    }
}
