package app.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

import app.init.lifecycle.AppComponentHolder;

/**
 * Names the process this code runs in: the package name in the main process, "package:suffix" in
 * the others.
 */
public final class ProcessUtils {

    private static String processName;

    private ProcessUtils() {
    }

    public static String getProcessName() {
        String name = processName;
        if (name != null) {
            return name;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        }
        Context context = AppComponentHolder.getApplication();
        if (name == null || name.isEmpty()) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        name = info.processName;
                        break;
                    }
                }
            }
        }
        if (name == null || name.isEmpty()) {
            name = context.getPackageName();
        }
        processName = name;
        return name;
    }
}
