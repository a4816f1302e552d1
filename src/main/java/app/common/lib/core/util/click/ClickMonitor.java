package app.common.lib.core.util.click;

/**
 * A value kept for a time window (ConsoleCache's, in ms).
 */
public final class ClickMonitor<T> {

    public final long windowMillis;

    public ClickMonitor(long windowMillis) {
        this.windowMillis = windowMillis;
    }
}
