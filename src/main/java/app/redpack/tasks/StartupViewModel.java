/*
 * RxJava consumer that ignores the emitted item and asks the presenter's view to load tasks for
 * the stored index. It passes a TaskListFunction that stores the result.
 */
package app.redpack.tasks;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StartupViewModel<T> implements Consumer {

    public final RedPackClickHandler presenter;

    public final int index;

    public StartupViewModel(RedPackClickHandler presenter, int i) {
        this.presenter = presenter;
        this.index = i;
    }

    @Override
    public void accept(Object obj) {
        RedPackClickHandler presenter = this.presenter;
        int index = this.index;
        AdLoadError mView = presenter.loadError;
        // Throws if the view was never set on the presenter.
        if (mView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        mView.loadTasks(index, new TaskListFunction(presenter));
    }
}
