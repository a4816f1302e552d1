package app.redpack.tasks;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

import app.data.model.TaskListData;
import kotlin.jvm.internal.Intrinsics;

public final class CityItemClick<T> implements Observer {

    public final RedPackPresenter presenter;

    public CityItemClick(RedPackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Object obj) {
        TaskListData taskListData = (TaskListData) obj;
        Collection<TaskListData.Task> collection = taskListData.tasks;
        boolean z = false;
        if (collection == null || collection.isEmpty()) {
            z = true;
        }
        if (!z) {
            AdLoadError mView = this.presenter.mView;
            if (mView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            List<TaskListData.Task> list2 = taskListData.tasks;
            Intrinsics.checkNotNull(list2);
            mView.showTasks(list2);
        }
    }
}
