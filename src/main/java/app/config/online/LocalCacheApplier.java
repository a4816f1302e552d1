/*
 * Coroutine body that applies a config parsed from the local cache to OnlineConfigHolder. When it
 * is launched, the coroutine machinery calls create to clone the lambda with its completion, then
 * calls invokeSuspend, which rethrows a failed incoming result before applying. invoke applies the
 * same config directly and does not use that path. There are no suspension points, so the body
 * runs to completion in one step.
 */
package app.config.online;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.tz.gg.appproxy.config.OnlineConfig$applyLocalCacheOnly$3$1", f = "OnlineConfig.kt", l = {}, m = "invokeSuspend")
public final class LocalCacheApplier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The captured config, passed on to every clone that create builds.
    public final OnlineConfigData $config;

    public LocalCacheApplier(OnlineConfigData onlineConfigData, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$config = onlineConfigData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        OnlineConfigData configData = this.$config;
        completion.getContext();
        ResultKt.throwOnFailure(kotlin.Unit.INSTANCE);
        OnlineConfigHolder onlineConfigHolder = OnlineConfigHolder.INSTANCE;
        onlineConfigHolder.applyConfig(configData);
        return kotlin.Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        kotlin.coroutines.Continuation<?> completion = continuation;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LocalCacheApplier(this.$config, completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is thrown here, so applyConfig is skipped for it.
        ResultKt.throwOnFailure(obj);
        OnlineConfigHolder onlineConfigHolder = OnlineConfigHolder.INSTANCE;
        onlineConfigHolder.applyConfig(this.$config);
        return kotlin.Unit.INSTANCE;
    }
}
