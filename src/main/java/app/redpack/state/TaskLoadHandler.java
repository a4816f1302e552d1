package app.redpack.state;

import app.weather.model.TaskList;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the task list read from the store: a list from an earlier day goes back to today's default
 * tasks (and is saved so), then it becomes the store's current list.
 */
public final class TaskLoadHandler<T> implements Consumer<TaskList> {
    public final RedPackStore store;

    public TaskLoadHandler(RedPackStore store) {
        this.store = store;
    }

    @Override
    public void accept(TaskList tasks) {
        if (!tasks.isToday() || tasks.tasks == null || tasks.tasks.isEmpty()) {
            tasks.reset();
            RedPackStore.saveTasks(tasks);
        }
        this.store.getTaskKv().setValue(tasks);
    }
}
