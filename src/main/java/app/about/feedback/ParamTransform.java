/*
 * Identity transform for joinToString: it checks that each element is non-null, throwing
 * otherwise, and returns it unchanged, and the shared INSTANCE avoids allocating one per call.
 */
package app.about.feedback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParamTransform extends Lambda implements Function1 {
    public static final ParamTransform INSTANCE = new ParamTransform();

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it;
    }

    public ParamTransform() {
        super(1);
    }
}
