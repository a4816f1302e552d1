/*
 * Kotlin one-argument callback that takes the KvEntity emitted by a KvStore write, checks that it
 * is not null, discards it and returns Unit.
 */
package app.weather.handler;

import app.zenretra.store.KvEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpFunctionTwo extends Lambda
        implements Function1 {
    static final public NoOpFunctionTwo INSTANCE = new NoOpFunctionTwo();
    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((KvEntity) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpFunctionTwo() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }
}
