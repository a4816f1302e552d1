/*
 * View contract: show a task list, or load tasks for an index and hand them to a callback.
 */
package app.redpack.tasks;

import java.util.List;

import app.weather.model.TaskList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdLoadError {
    void showTasks(List<TaskList.TaskItem> list);

    void loadTasks(int i, Function1<? super List<TaskList.TaskItem>, Unit> callback);
}
