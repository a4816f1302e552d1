/*
 * Initializes the TTAdSdk library once per process from an app id. It builds a TTAdConfig from the
 * app label and a manifest meta-data flag. A static lazily created instance holds an initialized
 * flag of 0 or 1, so repeated initSdk calls after a successful one do nothing.
 */
package ad.agent;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.data.AppContext;

public class AdSdkInitializer {
    public static AdSdkInitializer instance;

    /**
     * 0 means not yet initialized and 1 means TTAdSdk.init has run; it is set only after init
     * returns.
     */
    public int initialized = 0;

    public void initSdk(String appId) {
        if (1 == initialized) {
            return;
        }
        if (0 == initialized) {
            // A null or empty app id returns without changing the flag, so a later call with a
            // valid id can still initialize.
            if (appId == null || appId.length() <= 0) {
                return;
            }

            Application application = AppContext.getInstance().context;

            TTAdConfig.Builder b = new TTAdConfig.Builder()
                    .appId(appId)
                    .useTextureView(true);

            Context context = AppContext.getInstance().context;
            // If the package lookup fails, name stays null and that null is passed to appName
            // below.
            String name = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                name = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            b.appName(name)
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .allowShowPageWhenScreenLock(true)
                    .debug(true)
                    .directDownloadNetworkType(4, 3);

            // Defaults to false; a missing meta-data bundle or key also leaves it false, because
            // the catch takes any exception, including the one thrown when metaData is null.
            boolean isSupportMultiProcess = false;
            Context context2 = AppContext.getInstance().context;
            try {
                ApplicationInfo appInfo = context2.getPackageManager().getApplicationInfo(context2.getPackageName(), PackageManager.GET_META_DATA);
                isSupportMultiProcess = appInfo.metaData.getBoolean("TT_SupportMultiProcess", false);
                Log.i("ADHeadLineAPI", "TT_SupportMultiProcess:" + isSupportMultiProcess);
            } catch (Exception e) {
                e.printStackTrace();
            }

            b.supportMultiProcess(isSupportMultiProcess);
            TTAdConfig build = b.build();
            TTAdSdk.init(application, build);
            initialized = 1;
        }
    }

    /**
     * Creates the shared instance on first use; the check and assignment are not synchronized.
     */
    public static AdSdkInitializer getInstance() {
        if (instance == null) {
            instance = new AdSdkInitializer();
        }
        return instance;
    }
}
