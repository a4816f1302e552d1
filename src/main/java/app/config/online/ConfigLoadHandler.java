/*
 * Receives the result of an online config fetch, stamps the fetch time, and then either applies
 * the config or records an empty result. Both branches launch a global coroutine that updates API
 * state. A usable config is also applied synchronously on the calling thread right after its
 * coroutine is launched.
 */
package app.config.online;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class ConfigLoadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Ref.ObjectRef config;

    public ConfigLoadHandler(Ref.ObjectRef o) {
        super(1);
        this.config = o;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        OnlineConfigData it = (OnlineConfigData) obj;
        // Stamped before the null check so that a null or empty response still counts as a
        // completed fetch.
        OnlineConfigHolder.lastFetchTime.set(System.currentTimeMillis());
        if (it != null && it.hasAnyConfig()) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, UpdateWithApiContinuationKt.getUpdateWithApiContinuation());
            OnlineConfigHolder.INSTANCE.applyConfig(it);
        } else {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OnlineConfigUpdateContinuationKt.updateWithApiState(null, continuation));
        }
        return kotlin.Unit.INSTANCE;
    }
}
