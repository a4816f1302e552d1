package app.util;

import android.text.TextUtils;

/** The device id that DeviceIdTask reads, with the states of the setting and permission checks. */
public class DeviceIdCache {
    public static volatile String cachedId;

    public String settingState = "0";
    public String permissionState = "0";

    /** Whether the id read is no id at all. */
    public boolean isInvalid(String id) {
        return TextUtils.isEmpty(id);
    }
}
