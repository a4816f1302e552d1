/*
 * Kotlin one-argument callback that receives a KvStore write result as a KvEntity, checks that it
 * is not null, ignores it and returns Unit.
 */
package app.weather.handler;

import app.zenretra.store.KvEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpFunction extends Lambda
        implements Function1 {
    static final public NoOpFunction INSTANCE = new NoOpFunction();
    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((KvEntity) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpFunction() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }
}
