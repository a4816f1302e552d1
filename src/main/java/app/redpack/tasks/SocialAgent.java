/*
 * Queued task that advances its monitor's TaskState only if that state has been marked ready;
 * otherwise running it does nothing.
 */
package app.redpack.tasks;

public final class SocialAgent implements Runnable {
    public final ClickMonitor clickMonitor;

    public SocialAgent(ClickMonitor monitor) {
        this.clickMonitor = monitor;
    }

    @Override
    public final void run() {
        TaskState taskState = clickMonitor.state;
        if (taskState.ready) {
            TaskState.proceed(taskState);
        }
    }
}
