/*
 * Implements AppInfo for the running application. App id, key, token and channel are looked up
 * through CityAdapter.getMetaData under fixed keys, while package name, version name and label
 * come from the PackageManager. Version numbers, device id, brand and region are constants, and
 * flag queries go to a NoOpFlags instance. Every lookup starts from the Application held by
 * AppComponentHolder, so that holder must be populated before any getter runs. Init, refresh,
 * release, channel and activity callbacks keep no state.
 */
package app.boot.module.info;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.init.lifecycle.AppComponentHolder;
import app.base.lib.kit.util.meta.CityAdapter;
import app.info.AppInfo;
import app.info.FlagChecker;
import app.info.StringLoader;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfoProvider implements AppInfo {
    /**
     * One NoOpFlags per provider, returned by every getFlags call.
     */
    public final NoOpFlags holder = new NoOpFlags();

    @Override // app.info.AppInfo
    public String getAppId() {
        // App id and app key use the same lookup, differing only in key, with an empty string as
        // the last argument.
        return CityAdapter.getMetaData(AppComponentHolder.instance.getApplication(), "com.evtevel.sdk.appid", "");
    }

    @Override // app.info.AppInfo
    public String getAppKey() {
        return CityAdapter.getMetaData(AppComponentHolder.instance.getApplication(), "com.evtevel.sdk.appkey", "");
    }

    @Override // app.info.AppInfo
    public String getPackageName() {
        String packageName = AppComponentHolder.instance.getApplication().getPackageName();
        // The Kotlin check throws if the platform returns null, naming the expression in the
        // message.
        Intrinsics.checkNotNullExpressionValue(packageName, "AppMod.app.packageName");
        return packageName;
    }

    @Override // app.info.AppInfo
    public String getAppVersion() {
        Context context = AppComponentHolder.instance.getApplication();
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // Stays empty when getPackageInfo throws NameNotFoundException; that exception is printed,
        // not rethrown.
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(pm, "context.packageManager");
            // Flags 0 asks for the basic PackageInfo with no optional sections.
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            Intrinsics.checkNotNullExpressionValue(pi, "pi");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(pi, "packageInfo");
            String name = pi.versionName;
            // A null versionName makes this check throw, and the catch below does not handle it
            // because it only catches NameNotFoundException.
            Intrinsics.checkNotNullExpressionValue(name, "packageInfo.versionName");
            versionName = name;
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
        return versionName;
    }

    @Override // app.info.AppInfo
    public String getAppName() {
        Context context = AppComponentHolder.instance.getApplication();
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // Returned as-is if the package lookup fails, so callers get an empty name rather than an
        // exception.
        String appName = "";
        try {
            PackageManager pm = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(pm, "context.packageManager");
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            Intrinsics.checkNotNullExpressionValue(pi, "pi");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(pi, "packageInfo");
            try {
                // keeps the catch clause below valid for javac
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                PackageManager pm2 = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(pm2, "context.packageManager");
                // The label comes from the ApplicationInfo inside the PackageInfo fetched above,
                // resolved through the PackageManager; toString then drops any text styling.
                CharSequence loadLabel = pi.applicationInfo.loadLabel(pm2);
                Intrinsics.checkNotNullExpressionValue(loadLabel, "packageInfo.applicationInfo.loadLabel(pm)");
                appName = loadLabel.toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
        return appName;
    }

    @Override // app.info.AppInfo
    public StringLoader getLoader() {
        // A null default loader throws a NullPointerException. Otherwise the lazily built empty
        // loader is returned, not defaultLoader itself.
        if (StringLoader.defaultLoader == null) {
            throw null;
        }
        return (StringLoader) StringLoader.Defaults.emptyLoaderLazy.getValue();
    }

    @Override // app.info.AppInfo
    public int getVersionCode() {
        // Always -1, whatever package is installed; the version parts below are constants too:
        // major 2, minor 1, build 3, patch 4.
        return -1;
    }

    @Override // app.info.AppInfo
    public int getMajorVersion() {
        return 2;
    }

    @Override // app.info.AppInfo
    public int getMinorVersion() {
        return 1;
    }

    @Override // app.info.AppInfo
    public int getBuildNumber() {
        return 3;
    }

    @Override // app.info.AppInfo
    public int getPatchVersion() {
        return 4;
    }

    @Override // app.info.AppInfo
    public String getDeviceId() {
        // The same fixed string on every device; getBrand returns that identical value.
        return "1234567890";
    }

    @Override // app.info.AppInfo
    public String getBrand() {
        return "1234567890";
    }

    @Override // app.info.AppInfo
    public String getRegion() {
        // Region mirrors brand, so both return the same constant.
        return getBrand();
    }

    @Override // app.info.AppInfo
    public String getToken() {
        // Same lookup as the app id, but under a separate key.
        return CityAdapter.getMetaData(AppComponentHolder.instance.getApplication(), "com.evtevel.sdk.prjid", "");
    }

    @Override // app.info.AppInfo
    public String getOaid() {
        return "";
    }

    @Override // app.info.AppInfo
    public String getChannel() {
        // Unlike the other lookups, this one passes a non-empty last argument.
        return CityAdapter.getMetaData(AppComponentHolder.instance.getApplication(), "UMENG_CHANNEL", "csj");
    }

    @Override // app.info.AppInfo
    public AppInfo.ChannelInfo getChannelInfo() {
        // A new ChannelInfo on each call, with nothing set on it here.
        return new AppInfo.ChannelInfo();
    }

    @Override // app.info.AppInfo
    public FlagChecker getFlags() {
        return this.holder;
    }

    @Override // app.info.AppInfo
    public void init(Context context) {
        // Only checks the context for null; nothing is stored, so the getters do not depend on
        // init having run.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.info.AppInfo
    public void refresh() {
    }

    @Override // app.info.AppInfo
    public void setChannelListener(AppInfo.ChannelListener callback) {
        // The callback is null-checked but never stored or called, so listeners receive no channel
        // updates.
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override // app.info.AppInfo
    public void release() {
    }

    /**
     * Activity lifecycle hooks do nothing; calls in any order have no effect.
     */
    @Override
    public void onActivityCreate(Activity ctx) {
    }

    @Override
    public void onActivityResume(Activity ctx) {
    }

    @Override
    public void onActivityPause(Activity ctx) {
    }
}
