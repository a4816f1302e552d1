/*
 * Callback bound to one CalendarFragment that calls the fragment's startLoading on any ad load
 * status. The status is only cast and null-checked, never inspected.
 */
package app.calendar.ui.adapter;

import com.tool.calendar.ui.CalendarFragment;

import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;

import kotlin.jvm.internal.Intrinsics;

public final class AdStatusConsumer<T> implements ResultCallback {
    public final CalendarFragment fragment;

    public AdStatusConsumer(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        // A null or non-AdLoadStatus argument throws here, before startLoading runs.
        Intrinsics.checkNotNullParameter((AdLoadStatus) o, "adStatus");
        CalendarFragment.startLoading(fragment);
    }
}
