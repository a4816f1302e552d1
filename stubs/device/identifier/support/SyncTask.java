package device.identifier.support;

/**
 * Stand-in for the device-id SDK's periodic task (the SDK is not served): its context and what a
 * task says about itself.
 */
public abstract class SyncTask {
    public final TaskContext context;

    public SyncTask(TaskContext context) {
        this.context = context;
    }

    public abstract String getSyncType();

    public abstract long[] newSampleBuffer();

    public abstract long getIntervalMillis();

    public abstract boolean isEnabled();

    /** One run; false when it failed. */
    public abstract boolean sync();
}
