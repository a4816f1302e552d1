package app.redpack.tasks;

import kotlin.Lazy;

/**
 * A red-pack task's reward video as ClickMonitor follows it: ready once the video's reward came,
 * then, on its close, the task's reward dialog is shown through the page's lifecycle queue.
 */
public final class TaskState {
    public final RedPackClickHandler presenter;
    public final int text;
    /** The page's queue that runs a task once the page is resumed. */
    public final Lazy queueLazy;
    public boolean ready;

    public TaskState(RedPackClickHandler presenter, int text) {
        this.presenter = presenter;
        this.text = text;
        this.queueLazy = presenter.taskQueueLazy;
    }

    public static void proceed(TaskState state) {
        RedPackClickHandler.showOnMain(state.presenter, state.text);
    }
}
