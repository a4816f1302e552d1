/*
 * Handles a click on the cleaning close button by passing false to the fragment's dismissCallback,
 * if set, then returning Unit as Function1 requires.
 */
package app.clean.cleaning;

import android.view.View;

import app.core.common.model.ResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseClickListener extends Lambda implements Function1 {
    public final CleaningFragment fragment;

    public CloseClickListener(CleaningFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg) {
        View it = (View)arg;
        Intrinsics.checkNotNullParameter(it, "it");
        ResultCallback<Boolean> callback = this.fragment.dismissCallback;
        // Read once into a local, so a null callback is simply skipped.
        if (callback != null) {
            callback.accept(false);
        }

        return Unit.INSTANCE;
    }
}
