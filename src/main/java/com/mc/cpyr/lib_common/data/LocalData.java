package com.mc.cpyr.lib_common.data;

/**
 * A day's record kept in the KV store: timestamp is when the day began; a record not written today
 * is reset.
 */
public abstract class LocalData {
    public Long timestamp;

    /** Starts the record anew for today. */
    public void reset() {
        timestamp = System.currentTimeMillis();
    }
}
