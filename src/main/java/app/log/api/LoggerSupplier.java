/*
 * Supplies the AppLogger tag logger for "OpenApi" as a no-argument function, which LogApiProvider
 * uses as its lazy initializer.
 */
package app.log.api;

import com.core.common.base.log.impl.AppLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoggerSupplier extends Lambda implements Function0 {
    public static final LoggerSupplier instance = new LoggerSupplier();

    @Override
    public Object invoke() {
        return AppLogger.forTag("OpenApi");
    }

    public LoggerSupplier() {
        super(0);
    }
}
