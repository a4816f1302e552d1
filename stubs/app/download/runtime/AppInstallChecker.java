/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.DownloadTask uses): whether the ad's app is installed. */
package app.download.runtime;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.download.ad.model.AdDownloadModel;
import app.download.settings.WxAccount;

public final class AppInstallChecker {
    public static boolean isInstalled(AdDownloadModel model) {
        if (model == null || TextUtils.isEmpty(model.packageName) || WxAccount.appContext == null) {
            return false;
        }
        try {
            WxAccount.appContext.getPackageManager().getPackageInfo(model.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
