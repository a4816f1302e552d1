package app.calendar.ui.adapter;

import com.tool.calendar.ui.CalendarFragment;

import app.ads.sdk.callback.ResultCallback;
import app.ads.sdk.model.base.result.status.AdStatus;

import kotlin.jvm.internal.Intrinsics;

public final class AdStatusConsumer<T> implements ResultCallback {
    public final CalendarFragment fragment;

    public AdStatusConsumer(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any non-null status starts loading and its contents are ignored. A non-AdStatus argument
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object o) {
        Intrinsics.checkNotNullParameter((AdStatus) o, "adStatus");
        CalendarFragment.startLoading(fragment);
    }
}
