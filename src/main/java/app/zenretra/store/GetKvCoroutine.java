/*
 * Wraps a key lookup as a two-argument suspend lambda whose result is whatever
 * KvStore.INSTANCE.findByKey returns for the captured key. create builds a fresh instance bound to
 * the same key and a new completion. invokeSuspend rethrows any failure carried in its argument
 * before it looks the key up, while invoke looks the key up directly without going through create
 * or invokeSuspend.
 */
package app.zenretra.store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "com.dn.vi.app.repo.kv.ZenreTra$CoroutineDelegate$getKv$2", f = "ZenreTra.kt", l = {}, m = "invokeSuspend")
public final class GetKvCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured key, passed unchanged to findByKey; the constructor does not check it for null.
    public final String $key;

    public GetKvCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.$key = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new GetKvCoroutine(this.$key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        String key = this.$key;
        continuation.getContext();
        ResultKt.throwOnFailure(Unit.INSTANCE);
        return KvStore.INSTANCE.findByKey(key);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return KvStore.INSTANCE.findByKey(this.$key);
    }
}
