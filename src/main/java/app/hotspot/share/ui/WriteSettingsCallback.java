/*
 * Adapts a one-argument Kotlin function into a coroutine resumption: each invoke passes the
 * received value, cast to Boolean, to the stored continuation and returns Unit.
 */
package app.hotspot.share.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WriteSettingsCallback extends Lambda implements Function1 {
    public final Continuation consumer;

    @Override
    public Object invoke(Object value) {
        this.consumer.resumeWith((Boolean) value);
        return Unit.INSTANCE;
    }

    public WriteSettingsCallback(Continuation consumer) {
        super(1);
        this.consumer = consumer;
    }
}
