package app.module.cash.withdraw.entity;

/**
 * Base of the app's stored records: when the record was made (ms, 0 when not set) and its version.
 */
public class AdEvent {

    public long time;

    public int version;

    public AdEvent(long time, int version) {
        this.time = time;
        this.version = version;
    }
}
