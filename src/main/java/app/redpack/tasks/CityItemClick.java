/*
 * Observes task list data and passes a non-empty task list to the presenter's view for display;
 * null or empty lists are ignored.
 */
package app.redpack.tasks;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

import app.weather.model.TaskList;
import kotlin.jvm.internal.Intrinsics;

public final class CityItemClick<T> implements Observer {

    public final RedPackClickHandler presenter;

    public CityItemClick(RedPackClickHandler presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Object obj) {
        TaskList taskListData = (TaskList) obj;
        Collection<TaskList.TaskItem> collection = taskListData.tasks;
        boolean z = false;
        if (collection == null || collection.isEmpty()) {
            z = true;
        }
        if (!z) {
            AdLoadError mView = this.presenter.loadError;
            // The view must be set on the presenter before any non-empty list arrives, or this
            // throws UninitializedPropertyAccessException.
            if (mView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
            List<TaskList.TaskItem> list2 = taskListData.tasks;
            // This cannot fail here, because the emptiness check above has already ruled out null.
            Intrinsics.checkNotNull(list2);
            mView.showTasks(list2);
        }
    }
}
