/*
 * Reports errors and messages for the download runtime, gated by the "enable_monitor" setting.
 * Each report method returns early when monitoring is off. It may then rethrow the problem wrapped
 * in MonitorException when the app is debuggable. Otherwise it builds a JSON object with "msg" and
 * "stack" fields and looks up the configured event logger. One shared instance is kept in
 * InstanceHolder.
 */
package app.monitor.exception;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import app.download.lib.base.common.monitor.ExceptionMonitor;
import app.download.lib.runtime.DownloadHelper;
import app.download.settings.DownloadConfig;

import org.json.JSONObject;

public class ErrorMonitor implements ExceptionMonitor {

    /**
     * Reads the debuggable flag from the application info of DownloadConfig's context. Any
     * exception during that lookup, such as a null context, leaves debug false, so the non-debug
     * path is the fallback. The MonitorException keeps t as its cause, so the original stack stays
     * visible.
     */
    public final void rethrowIfDebuggable(Throwable t) {
        Context context = DownloadConfig.getContext();
        boolean debug = false;
        try {
            debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
        if (debug) {
            throw new MonitorException(t);
        }
    }

    @Override
    public void monitorException(Throwable t, String msg) {
        // Always passes ensureUpload as true, so a debuggable build throws here instead of
        // building a report.
        logException(true, t, msg);
    }

    /**
     * 记录异常信息
     *
     * @param t            问题实体
     * @param ensureUpload 为 true 时在可调试包中直接抛出
     */
    public void logException(boolean ensureUpload, Throwable t, final String msg) {
        if (isMonitorDisabled()) {
            return;
        }
        // A fresh Throwable records the stack of this call when the caller passed null, so
        // getMessage and the stack lookup below never work on null.
        if (t == null) {
            t = new Throwable();
        }
        if (ensureUpload) {
            rethrowIfDebuggable(t);
        }

        final JSONObject jSONObject = new JSONObject();
        // An empty or null msg falls back to the throwable's own message; for example, msg "" with
        // new IllegalStateException("bad") stores "bad".
        DownloadHelper.Utils.putJson(jSONObject, "msg", TextUtils.isEmpty(msg) ? t.getMessage() : msg);
        DownloadHelper.Utils.putJson(jSONObject, "stack", Log.getStackTraceString(t));
        // 未配置事件记录器时抛出空指针
        DownloadConfig.EventLogger json = (DownloadConfig.EventLogger) DownloadConfig.getEventLogger();
        if (json == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Same flow as logException, but without a caller-supplied throwable. The recorded stack is
     * that of this call, and in debuggable builds msg is wrapped in a RuntimeException before the
     * rethrow.
     */
    public void logMessage(boolean ensureUpload, String msg) {
        if (isMonitorDisabled()) {
            return;
        }
        if (ensureUpload) {
            rethrowIfDebuggable(new RuntimeException(msg));
        }

        final JSONObject jSONObject = new JSONObject();
        DownloadHelper.Utils.putJson(jSONObject, "msg", msg);
        Throwable t = new Throwable();
        String stack = null;
        // A failure while building the stack text is swallowed, which leaves "stack" as null.
        try {
            stack = Log.getStackTraceString(t);
        } catch (Exception e) {
        }
        DownloadHelper.Utils.putJson(jSONObject, "stack", stack);
        DownloadConfig.EventLogger json = (DownloadConfig.EventLogger) DownloadConfig.getEventLogger();
        if (json == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Unlike the other report methods, this always runs the debuggable check, so it behaves like
     * logMessage(true, msg).
     */
    public void logWarning(String msg) {
        if (isMonitorDisabled()) {
            return;
        }
        rethrowIfDebuggable(new RuntimeException(msg));

        final JSONObject jSONObject = new JSONObject();
        DownloadHelper.Utils.putJson(jSONObject, "msg", msg);
        Throwable t = new Throwable();
        String stack = null;
        try {
            stack = Log.getStackTraceString(t);
        } catch (Exception e) {
        }
        DownloadHelper.Utils.putJson(jSONObject, "stack", stack);
        DownloadConfig.EventLogger json = (DownloadConfig.EventLogger) DownloadConfig.getEventLogger();
        if (json == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Monitoring is on only when "enable_monitor" equals 1. A missing key defaults to 1, so it
     * stays enabled, while any other value such as 0 or 2 turns off every report method.
     */
    public final boolean isMonitorDisabled() {
        int isDisabled = DownloadConfig.getSettings().optInt("enable_monitor", 1);
        if (isDisabled != 1) {
            return true;
        }
        return false;
    }

    /**
     * Holder-class idiom: the instance is created when InstanceHolder is first loaded. The field
     * is public and non-final.
     */
    public static class InstanceHolder {
        public static ErrorMonitor instance = new ErrorMonitor();
    }
}
