package device.identifier.support;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the device-id SDK's device info (the SDK is not served): the platform's build values. */
public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    /** Null when the values cannot be put together. */
    public static JSONObject getDeviceJson() {
        try {
            return new JSONObject()
                    .put("brand", Build.BRAND)
                    .put("manufacturer", Build.MANUFACTURER)
                    .put("model", Build.MODEL)
                    .put("sdk", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            return null;
        }
    }
}
