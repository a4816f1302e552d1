package device.identifier.support;

import android.util.Log;

/** Stand-in for the device-id SDK's logger (the SDK is not served): writes through android.util.Log. */
public final class SyncLogger {
    private SyncLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.e("DeviceId", message, error);
    }
}
