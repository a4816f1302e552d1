/*
 * Kotlin one-argument callback for a finished KvStore write. It checks that the KvEntity result is
 * not null, discards it and returns Unit.
 */
package app.weather.handler;

import app.zenretra.store.KvEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResultFunction extends Lambda
        implements Function1 {
    static final public IgnoreResultFunction INSTANCE = new IgnoreResultFunction();
    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((KvEntity) obj, "it");
        return Unit.INSTANCE;
    }

    public IgnoreResultFunction() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }
}
