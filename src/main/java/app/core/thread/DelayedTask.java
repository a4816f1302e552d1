/*
 * Runs a Runnable on the executing thread after sleeping delayMillis, logging its taskId just
 * before.
 */
package app.core.thread;

import android.util.Log;

/**
 * 开启延迟执行Task
 */
public class DelayedTask extends Task{
    public final long delayMillis;
    public final Runnable task;

    public DelayedTask(final long delayMillis, final Runnable task) {
        this.delayMillis = delayMillis;
        this.task = task;
    }

    @Override
    public void doWork() {
        try {
            Thread.sleep(this.delayMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Log.d("t", "thread-" + this.taskId);
        this.task.run();
    }
}
