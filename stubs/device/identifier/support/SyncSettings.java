package device.identifier.support;

/** Stand-in for the device-id SDK's settings (the SDK is not served): 0 turns uploads off. */
public class SyncSettings {
    public int syncMode;

    public int getSyncMode() {
        return syncMode;
    }
}
