/*
 * Kotlin one-argument function used as an error handler for a CalendarFragment. Whatever Throwable
 * arrives, it turns scrolling of the fragment's pull-cover layout back on and returns Unit.
 */
package app.calendar.ui.adapter;

import com.tool.calendar.ui.CalendarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentErrorHandler extends Lambda implements Function1 {
    public final CalendarFragment fragment;

    public FragmentErrorHandler(CalendarFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object error) {
        Intrinsics.checkNotNullParameter((Throwable) error, "it");
        // The error is not logged or examined beyond the null check; the only effect is
        // re-enabling scroll.
        CalendarFragment.getBinding(fragment).pullCoverLayout.setEnableScroll(true);
        return Unit.INSTANCE;
    }
}
