/*
 * Runnable singleton whose first run schedules the online-config job with zero delay; every later
 * run updates the online config directly.
 */
package app.boot;

import app.config.online.OnlineConfigHolder;
import app.props.work.WorkScheduler;

public final class DeferredInitTask implements Runnable {
    public static final DeferredInitTask instance = new DeferredInitTask();

    @Override
    public final void run() {
        // compareAndSet flips the shared flag once, so only one run ever takes the scheduling
        // branch.
        if (AppLogger.started.compareAndSet(false, true)) {
            WorkScheduler.instance.enqueueOlConfig(0L);
            return;
        }
        OnlineConfigHolder.INSTANCE.update(false);
    }
}
