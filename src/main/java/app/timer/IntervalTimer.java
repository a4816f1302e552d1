package app.timer;

import android.os.SystemClock;

/**
 * Tells when a period has passed: checkInterval(period) gives the time since the last mark and sets a
 * new mark once at least period ms have passed, else -1. The first call only sets the mark.
 */
public final class IntervalTimer {
    private long mark = -1L;

    public synchronized long checkInterval(long periodMillis) {
        long now = SystemClock.elapsedRealtime();
        if (mark < 0) {
            mark = now;
            return -1L;
        }
        long passed = now - mark;
        if (passed < periodMillis) {
            return -1L;
        }
        mark = now;
        return passed;
    }
}
