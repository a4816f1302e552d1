package device.identifier.support;

/** Stand-in for the device-id SDK's request callback (the SDK is not served). */
public interface ResultCallback {
    void onError(int result);

    void onSuccess();
}
