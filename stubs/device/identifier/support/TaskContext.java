package device.identifier.support;

/** Stand-in for the device-id SDK's task context (the SDK is not served): the settings tasks read. */
public class TaskContext {
    public SyncSettings settings = new SyncSettings();
}
