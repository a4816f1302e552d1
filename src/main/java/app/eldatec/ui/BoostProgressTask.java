package app.eldatec.ui;

import app.core.common.model.ResultCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The signal boost as the coroutine block the screen launches in its model's scope: the boost
 * check (the percent counter, then freeing memory), then the screen's end callback.
 */
public final class BoostProgressTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final EldaTecViewModel viewModel;
    private final ResultCallback<Boolean> onFinished;

    /** completion is the decompiled block's continuation slot; the launch hands its own. */
    public BoostProgressTask(EldaTecViewModel viewModel, ResultCallback<Boolean> onFinished, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.onFinished = onFinished;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return StartCheckCoroutineKt.startCheckCoroutine(viewModel, onFinished, continuation);
    }
}
