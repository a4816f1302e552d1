/*
 * Offers three helpers around a Context: a permission check, a reflective method call on an
 * object, and a lookup of an application meta-data value. getAppId reads a fixed meta-data key
 * through readMetaData and keeps the result in the static appId field, so later calls on any
 * instance return that cached string without asking the PackageManager again.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

@SuppressLint("NewApi")
public class AppIdProvider {

    public static String appId = null;

    public AppIdProvider() {
        new AtomicLong(1L);
        new HashMap();
    }

    /**
     * Returns true only when the calling process or this app holds the permission; any exception
     * is logged and reported as false.
     */
    public static boolean hasPermission(Context context, String permission) {
        try {
            return context.checkCallingOrSelfPermission(permission)
                    == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            SdkLogger.getInstance().error("", e);
        }
        return false;
    }

    public Object invokeMethod(Object clsImpl, String postRateList, Object... oParams) {
        try {
            // Parameter types come from the runtime classes of the arguments, so getDeclaredMethod
            // matches only a method declared on the object's own class with exactly those types; a
            // null argument throws here and the outer catch returns null.
            Class[] cArgs = new Class[oParams.length];
            for (int i = 0; i < oParams.length; i++) {
                cArgs[i] = oParams[i].getClass();
            }
            Method m;
            try {
                Class cls = null;
                try {
                    cls = Class.forName(clsImpl.getClass().getName());
                } catch (Exception e) {
                    ((SdkLogger) SdkComponents.defaults.logger).debug("", e);
                }
                m = cls.getDeclaredMethod(postRateList, cArgs);
                m.setAccessible(true);
            } catch (Exception e) {
                ((SdkLogger) SdkComponents.defaults.logger).debug("", e);
                m = null;
            }
            // 查找失败时m为null，下面的调用会抛出异常并在外层被记录
            return m.invoke(clsImpl, oParams);
        } catch (Exception e) {
            ((SdkLogger) SdkComponents.defaults.logger).debug("", e);
            return null;
        }
    }

    public String getAppId(Context context) {
        try {
            // Whatever the first read returns, including "error", is kept in appId, so the
            // manifest is read only while appId is null.
            if (appId == null) {
                appId = readMetaData(context, "BaiduMobAd_APP_ID");
            }
        } catch (Exception e) {
            return "";
        }
        return appId;
    }

    public final String readMetaData(Context pContext, String pName) {
        String sResult = "error";

        try {
            ApplicationInfo sInfo;
            sInfo = pContext.getPackageManager().getApplicationInfo(
                    pContext.getPackageName(), PackageManager.GET_META_DATA);

            // Appending "" turns the value into a string, so an absent key yields "null" and an
            // integer 42 yields "42"; if the metaData bundle itself is null, the exception leaves
            // the initial "error".
            sResult = sInfo.metaData.get(pName) + "";
            if (sResult.trim().equals("")) {
                throw new Exception();
            }
        } catch (Exception e) {

            String.format(
                    "Could not read %s meta-data from AndroidManifest.xml",
                    pName);
        }
        return sResult;
    }
}
