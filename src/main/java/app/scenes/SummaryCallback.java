/*
 * Lets a two-argument function be called with untyped arguments: the first is cast to Fragment,
 * the second is unboxed from Boolean, and both are forwarded to target.
 */
package app.scenes;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SummaryCallback extends Lambda implements Function2 {

    public final Function2 target;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Fragment fragment = (Fragment) obj;
        // A null flag throws NullPointerException here while unboxing.
        boolean booleanValue = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(fragment, "$receiver");
        this.target.invoke(fragment, booleanValue);
        return kotlin.Unit.INSTANCE;
    }

    public SummaryCallback(Function2 target) {
        super(2);
        this.target = target;
    }
}
