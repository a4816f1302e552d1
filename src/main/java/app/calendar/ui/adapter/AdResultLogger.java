package app.calendar.ui.adapter;

import app.ads.sdk.callback.ResultCallback;
import app.ads.sdk.model.base.result.AdResult;

import kotlin.jvm.internal.Intrinsics;

import app.common.lib.base.util.log.AppLogger;

public final class AdResultLogger<T> implements ResultCallback {

    public static final AdResultLogger INSTANCE = new AdResultLogger<>();

    /**
     * Logs only the result field. A null item fails the not-null check and a wrong type fails the
     * cast.
     */
    @Override
    public final void accept(Object item) {
        AdResult it = (AdResult) item;
        Intrinsics.checkNotNullParameter(it, "it");
        AppLogger.log("adresult-->" + it.result);
    }
}
