package app.boot;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.init.lifecycle.AppComponentHolder;

/**
 * The start-up gates that keep the news, video and ad-click paths shut on a device that looks
 * like a test bench: a debuggable build, USB debugging switched on, or a device model on the block
 * list. Each gate that shuts is reported with the place code of its caller.
 */
public final class StartupGate {

    /**
     * Device models that are blocked; filled from the configuration, empty until then.
     */
    public static final Set<String> blockList = new HashSet<>();

    private StartupGate() {
    }

    /**
     * True when the app runs as a debuggable build.
     */
    public static boolean checkDbaAllowed(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * True when USB debugging (adb) is switched on in the device settings.
     */
    public static boolean isDebugEnabled() {
        if (AppComponentHolder.baseAppComponent == null) {
            return false;
        }
        return Settings.Global.getInt(AppComponentHolder.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    /**
     * True when this device's model is on the block list.
     */
    public static boolean isInBlockList() {
        synchronized (blockList) {
            return blockList.contains(Build.MODEL);
        }
    }

    public static void reportBlock1(int code) {
        report("dba", code);
    }

    public static void reportBlock2(int code) {
        report("debug", code);
    }

    public static void reportBlock3(int code) {
        report("blocklist", code);
    }

    private static void report(String reason, int code) {
        Map<String, String> params = new HashMap<>();
        params.put("reason", reason);
        params.put("code", String.valueOf(code));
        EventDispatcher.report("block", params);
    }
}
