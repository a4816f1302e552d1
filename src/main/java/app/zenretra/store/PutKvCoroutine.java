/*
 * Wraps a string write as a two-argument suspend lambda whose result is whatever
 * KvStore.INSTANCE.putString returns for the captured key and value. create copies both captured
 * values into a fresh instance with a new completion. invokeSuspend rethrows any failure carried
 * in its argument before it writes, while invoke performs the write directly without going through
 * create or invokeSuspend.
 */
package app.zenretra.store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "com.dn.vi.app.repo.kv.ZenreTra$CoroutineDelegate$putKv$2", f = "ZenreTra.kt", l = {}, m = "invokeSuspend")
public final class PutKvCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $key;
    // Captured value, passed unchanged to putString together with $key; the constructor checks
    // neither for null.
    public final String $value;

    public PutKvCoroutine(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$key = str;
        this.$value = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new PutKvCoroutine(this.$key, this.$value,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        String key = this.$key;
        String value = this.$value;
        continuation.getContext();
        ResultKt.throwOnFailure(Unit.INSTANCE);
        return KvStore.INSTANCE.putString(key, value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return KvStore.INSTANCE.putString(this.$key, this.$value);
    }
}
