/*
 * Ad SDK result callback that logs the result field of each AdResult it receives; the shared
 * INSTANCE holds no state.
 */
package app.calendar.ui.adapter;

import app.ads.sdk.callback.ResultCallback;
import app.ads.sdk.model.base.result.AdResult;

import kotlin.jvm.internal.Intrinsics;

import app.common.lib.base.util.log.AppLogger;

public final class AdResultDebugPrinter<T> implements ResultCallback {
    public static final AdResultDebugPrinter INSTANCE = new AdResultDebugPrinter<>();

    @Override
    public final void accept(Object item) {
        // An item that is not an AdResult fails this cast with ClassCastException before the null
        // check runs.
        AdResult it =
                (AdResult) item;
        Intrinsics.checkNotNullParameter(it, "it");
        AppLogger.log("adresult-->" + it.result);
    }
}
