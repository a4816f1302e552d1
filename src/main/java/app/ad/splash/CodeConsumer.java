/*
 * Adapts the wrapped receiver to the androidx Consumer interface by passing each string code it
 * gets to the receiver's postResult.
 */
package app.ad.splash;

import com.tz.gg.kits.kl.KHReceiver;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CodeConsumer<T> implements Consumer {

    public final KHReceiver receiver;

    @Override
    public void accept(Object value) {
        // The value must be a String, since any other type fails this cast.
        String code = (String) value;
        KHReceiver receiver = this.receiver;
        Intrinsics.checkNotNullExpressionValue(code, "code");
        receiver.postResult(code);
    }

    public CodeConsumer(KHReceiver receiver) {
        this.receiver = receiver;
    }
}
