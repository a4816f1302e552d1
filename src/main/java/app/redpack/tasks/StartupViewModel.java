package app.redpack.tasks;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StartupViewModel<T> implements Consumer {

    public final RedPackPresenter presenter;

    public final int index;

    public StartupViewModel(RedPackPresenter presenter, int i) {
        this.presenter = presenter;
        this.index = i;
    }

    @Override
    public void accept(Object obj) {
        RedPackPresenter presenter = this.presenter;
        int index = this.index;
        AdLoadError mView = presenter.mView;
        if (mView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        mView.loadTasks(index, new TaskListFunction(presenter));
    }
}
