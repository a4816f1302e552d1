/*
 * Launched by ConsoleViewModel.syncData, and so after every refreshOnlineCfg call, in the view
 * model's scope. invoke builds a fresh copy through create and runs it with Unit as its starting
 * result.
 */
package app.console.props.state;

import app.config.online.OnlineConfigHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body with no suspension points. It copies the online config's updating flag into
 * viewModel.refreshing in one pass.
 */
@DebugMetadata(c = "com.tz.gg.appproxy.props.ConsoleViewModel$syncData$2", f = "ConsoleViewModel.kt", l = {}, m = "invokeSuspend")
public final class SyncDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose refreshing LiveData this coroutine writes; create hands it to each
    // copy.
    public final ConsoleViewModel viewModel;

    public SyncDataCoroutine(ConsoleViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new SyncDataCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncDataCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final @Nullable
    Object invokeSuspend(@NotNull Object obj) {
        // Stops with the failure if the starting result is one, so refreshing is left untouched.
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue needs the main thread, and the launch passes an empty context, which
        // keeps viewModelScope's main dispatcher. The value is a snapshot, and this coroutine does
        // not follow later changes to the updating flag.
        viewModel.refreshing.setValue(OnlineConfigHolder.INSTANCE.isUpdating());
        return Unit.INSTANCE;
    }
}
