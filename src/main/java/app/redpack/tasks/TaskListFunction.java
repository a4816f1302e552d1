package app.redpack.tasks;

import java.util.List;

import app.common.kv.KvResult;
import app.data.kv.KvStore;
import app.data.model.TaskListData;
import app.redpack.data.TaskRepository;
import app.redpack.data.TaskSaveConsumer;
import app.redpack.data.TaskSaveErrorConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskListFunction extends Lambda implements Function1 {

    public final RedPackPresenter presenter;

    public TaskListFunction(RedPackPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "");
        TaskRepository repository = this.presenter.taskKvLazy;
        Disposable disposable = null;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
        TaskListData taskListData = (TaskListData) repository.getTaskData().getValue();
        if (taskListData != null) {
            taskListData.tasks = list;
        }
        TaskRepository repository2 = this.presenter.taskKvLazy;
        if (repository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
        io.reactivex.rxjava3.core.Single<KvResult> saveSource = KvStore.INSTANCE.save("weather:redPack:task:db",
                repository2.getTaskData().getValue());
        repository2.setDisposable(saveSource != null
                ? saveSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskSaveConsumer<>(repository2),
                new TaskSaveErrorConsumer<>(repository2)) : disposable);
        return Unit.INSTANCE;
    }
}
