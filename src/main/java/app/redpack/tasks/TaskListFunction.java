/*
 * Callback for loaded tasks that writes the list into the TaskList currently held by the red pack
 * store, then saves that value back.
 */
package app.redpack.tasks;

import java.util.List;

import app.redpack.state.RedPackStore;
import app.weather.model.TaskList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskListFunction extends Lambda implements Function1 {

    public final RedPackClickHandler presenter;

    public TaskListFunction(RedPackClickHandler presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "");
        RedPackStore repository = this.presenter.redPackStore;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
        TaskList taskListData = repository.getTaskKv().getValue();
        // With no stored TaskList the new list is kept nowhere, and the null current value still
        // goes to saveTasks.
        if (taskListData != null) {
            taskListData.tasks = list;
        }
        RedPackStore repository2 = this.presenter.redPackStore;
        if (repository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
        // Reads the value from the store again rather than reusing taskListData, so the save takes
        // whatever the store holds at this point.
        RedPackStore.saveTasks(repository2.getTaskKv().getValue());
        return Unit.INSTANCE;
    }
}
