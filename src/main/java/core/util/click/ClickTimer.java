package core.util.click;

import android.os.SystemClock;

/**
 * Tells a second click within an interval from the first: checkDoubleClick returns -1 for such a
 * second click (and starts over), otherwise it records this click and returns the time in ms since
 * the click before it (0 for the first).
 */
public final class ClickTimer {

    private long lastClickAt;

    public long checkDoubleClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        long elapsed = lastClickAt == 0L ? 0L : now - lastClickAt;
        if (lastClickAt != 0L && elapsed < intervalMs) {
            lastClickAt = 0L;
            return -1L;
        }
        lastClickAt = now;
        return elapsed;
    }
}
