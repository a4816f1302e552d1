/*
 * Same adapter shape as SummaryCallback: it casts the first argument to Fragment, unboxes the
 * second as a boolean, forwards both to target and returns Unit.
 */
package app.scenes;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentRemoveCallback extends Lambda implements Function2 {

    public final Function2 target;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Fragment fragment = (Fragment) obj;
        // Unboxing fails with NullPointerException if the flag is null.
        boolean booleanValue = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(fragment, "$receiver");
        this.target.invoke(fragment, booleanValue);
        return kotlin.Unit.INSTANCE;
    }

    public FragmentRemoveCallback(Function2 target) {
        super(2);
        this.target = target;
    }
}
