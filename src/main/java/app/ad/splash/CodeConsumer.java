package app.ad.splash;

import com.tz.gg.kits.kl.KHReceiver;

import o00oo0o0.oO0oOo.o0OOO0oO.OOO0000;

import kotlin.jvm.internal.Intrinsics;

public final class CodeConsumer<T> implements OOO0000 {

    public final KHReceiver receiver;

    @Override
    public void accept(Object value) {
        // A value that is not a String throws ClassCastException.
        String code = (String) value;
        KHReceiver receiver = this.receiver;
        // A null code throws here, so postResult never receives null.
        Intrinsics.checkNotNullExpressionValue(code, "code");
        receiver.postResult(code);
    }

    public CodeConsumer(KHReceiver receiver) {
        this.receiver = receiver;
    }
}
