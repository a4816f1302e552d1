package com.brilavan.core.kinetic.common.param;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Map;

/**
 * The channel SDK's device and app parameters: the app's ids come from the com.evtevel.sdk meta-data
 * and the UMENG_CHANNEL channel of the manifest, the device values from the platform. The ad flag is on.
 */
public final class Utils {
    public static Context context;
    public static int db = 0;

    public static void setContext(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static int getDB() {
        return db;
    }

    public static void setDB(int value) {
        db = value;
    }

    public static int getAFlag() {
        return 1;
    }

    private static String meta(String key) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String get_appid() {
        return meta("com.evtevel.sdk.appid");
    }

    public static String get_appkey() {
        return meta("com.evtevel.sdk.appkey");
    }

    public static String get_prjid() {
        return meta("com.evtevel.sdk.prjid");
    }

    public static String getChannel() {
        return meta("UMENG_CHANNEL");
    }

    public static String getSubChannel() {
        return getChannel();
    }

    public static String get_mmid() {
        return getChannel();
    }

    public static String getBuyChannel() {
        return meta("com.evtevel.sdk.buychannel");
    }

    public static String getBuyChannel2() {
        return meta("com.evtevel.sdk.buychannel2");
    }

    public static String getBuyID() {
        return getBuyChannel();
    }

    public static String getBuyAct() {
        return getBuyChannel2();
    }

    public static String getNormalBuyID() {
        return getBuyChannel();
    }

    public static boolean isSubPack() {
        return !TextUtils.equals(getSubChannel(), getChannel());
    }

    public static String get_package_name() {
        return context == null ? "" : context.getPackageName();
    }

    public static String get_appname() {
        return context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static int getAppIcon() {
        return context == null ? 0 : context.getApplicationInfo().icon;
    }

    public static String get_app_ver() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String get_androidid() {
        String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** No telephony identifiers are read: the platform gives them to system apps only. */
    public static String get_imei() {
        return "";
    }

    public static String get_fixImei() {
        return get_imei();
    }

    public static String get_imsi() {
        return "";
    }

    public static String get_oaid() {
        return "";
    }

    public static String get_lsn() {
        return android.os.Build.MODEL;
    }

    public static String get_c_lsn() {
        return android.os.Build.BRAND;
    }

    /** 0 offline, 1 Wi-Fi, else the mobile generation (4). */
    public static int get_net_state() {
        if (context == null) {
            return 0;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 4;
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static String getValueSafely(Map<String, String> map, String key) {
        String value = map == null ? null : map.get(key);
        return value == null ? "" : value;
    }
}
