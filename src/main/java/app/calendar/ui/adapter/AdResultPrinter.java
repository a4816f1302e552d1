/*
 * Logs the status of each ad load result through one shared, stateless INSTANCE, the same behavior
 * as AdResultLogger. T plays no part.
 */
package app.calendar.ui.adapter;

import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.result.AdResult;
import app.core.sdk.ad.loader.result.model.AdLoadError;

import kotlin.jvm.internal.Intrinsics;

import com.core.common.base.log.impl.AppLogger;

public final class AdResultPrinter<T> implements ResultCallback<AdResult<AdLoadError>> {

    public static final AdResultPrinter INSTANCE = new AdResultPrinter<>();

    /**
     * Writes just the status to the log. Null throws NullPointerException.
     */
    @Override
    public final void accept(AdResult<AdLoadError> item) {
        AdResult it =
                (AdResult) item;
        Intrinsics.checkNotNullParameter(it, "it");
        AppLogger.log("adresult-->" + it.status);
    }
}
