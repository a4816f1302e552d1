package app.redpack.tasks;

import java.util.List;

import app.data.model.TaskListData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdLoadError {
    void showTasks(List<TaskListData.Task> list);

    void loadTasks(int i, Function1<? super List<TaskListData.Task>, Unit> callback);
}
