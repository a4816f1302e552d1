/*
 * A single shared one-argument function that shows each non-null string it receives as a toast and
 * returns Unit, so it can be passed wherever a Kotlin String callback is expected.
 */
package app.home.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.toast.ToastUtil;

public final class EventTracker extends Lambda<Unit> implements Function1<String, Unit> {
    public static final EventTracker instance = new EventTracker();

    public EventTracker() {
        super(1);
    }

    @Override
    public Unit invoke(String message) {
        Intrinsics.checkNotNullParameter(message, "");
        ToastUtil.showToast(message);
        return Unit.INSTANCE;
    }
}
