package app.calendar.ui.adapter;

import app.ads.sdk.callback.ResultCallback;
import app.ads.sdk.model.base.result.AdResult;

import kotlin.jvm.internal.Intrinsics;

import app.common.lib.base.util.log.AppLogger;

public final class AdResultPrinter<T> implements ResultCallback {

    public static final AdResultPrinter INSTANCE = new AdResultPrinter<>();

    /**
     * Writes just the result field to the log. Null throws NullPointerException and a non-AdResult
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object item) {
        AdResult it =
                (AdResult) item;
        Intrinsics.checkNotNullParameter(it, "it");
        AppLogger.log("adresult-->" + it.result);
    }
}
