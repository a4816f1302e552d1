package app.redpack.state;

import app.weather.model.TaskList;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Nothing readable is stored under the task list's key (first start): today's default tasks are
 * saved and become the current list.
 */
public final class CacheRegistry<T> implements Consumer<Throwable> {
    public final RedPackStore store;

    public CacheRegistry(RedPackStore store) {
        this.store = store;
    }

    @Override
    public void accept(Throwable error) {
        RedPackStore.createLogger(this.store).d("red-packet tasks: " + error.getMessage());
        TaskList tasks = new TaskList(null);
        tasks.reset();
        RedPackStore.saveTasks(tasks);
        this.store.getTaskKv().setValue(tasks);
    }
}
