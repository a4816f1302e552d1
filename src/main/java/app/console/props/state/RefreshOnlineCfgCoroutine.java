/*
 * Coroutine body launched by ConsoleViewModel.refreshOnlineCfg in the view model's scope. The
 * launch calls invoke with a scope and a completion, and invoke makes a fresh instance through
 * create and runs it at once with Unit as the starting result.
 */
package app.console.props.state;

import app.init.lifecycle.AppComponentHolder;
import app.config.online.OnlineConfigHolder;
import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;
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
 * Coroutine body with no suspension points. One invokeSuspend pass forces an online-config update and
 * shows the "ol refreshing" message.
 */
@DebugMetadata(c = "com.tz.gg.appproxy.props.ConsoleViewModel$refreshOnlineCfg$1", f = "ConsoleViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshOnlineCfgCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Only passed on to the copies that create makes; invokeSuspend does not read it.
    public final ConsoleViewModel viewModel;

    public RefreshOnlineCfgCoroutine(ConsoleViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2, since the launch supplies a receiver and a completion.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    // obj is ignored, and each launch gets its own instance bound to the given completion.
    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new RefreshOnlineCfgCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshOnlineCfgCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final @Nullable
    Object invokeSuspend(@NotNull Object obj) {
        // Rethrows if the starting result is a failure, before any side effect runs.
        ResultKt.throwOnFailure(obj);
        // The update starts before the message is shown, so the message follows the state change.
        OnlineConfigHolder.INSTANCE.update(true);
        ViewVisibilityUtils.showMessage(AppComponentHolder.getApplication(), "ol refreshing");
        // Returns Unit, never the suspended marker, so the coroutine finishes in this one call.
        return Unit.INSTANCE;
    }
}
