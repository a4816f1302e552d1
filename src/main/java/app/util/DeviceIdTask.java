/*
 * Runs as a Task whose subLoad reads a string from system settings, records status flags on the
 * shared DeviceIdCache owner, and stores the value in the static DeviceIdCache.cachedId. A value
 * the owner judges invalid is replaced by an empty string, and any failure also leaves the cached
 * id empty.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import app.ads.core.task.Task;

/**
 * 获取设备号的任务
 */
public class DeviceIdTask extends Task {

    public final DeviceIdCache owner;
    public final Context context;

    public DeviceIdTask(DeviceIdCache owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Object subLoad() {

        try {

            owner.settingState = "1";
            String uuid = Settings.System.getString(context.getContentResolver(), "bd_setting_i");
            if (owner.isInvalid(uuid)) {
                owner.settingState = "2";
                uuid = "";
            }

            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
                String[] permissions = packageInfo.requestedPermissions;

                // permissionState becomes "2" on the first entry naming READ_PHONE_STATE and "0"
                // after each other entry; with no requested permissions the array is null, the
                // throw is swallowed and the state stays as it was.
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].contains("android.permission.READ_PHONE_STATE")) {
                        owner.permissionState = "2";
                        break;
                    }
                    owner.permissionState = "0";
                }

            } catch (Throwable ignored) {
                // 忽略异常
            }

            DeviceIdCache.cachedId = uuid;

        } catch (Throwable ignored) {
            DeviceIdCache.cachedId = "";
        }
        return DeviceIdCache.cachedId;
    }
}
