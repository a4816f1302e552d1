/*
 * Provides the application object from AppComponentHolder as a no-argument function, which
 * TjEventReporter uses lazily as its Context for event reporting.
 */
package app.stats;

import app.init.lifecycle.AppComponentHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextSupplier extends Lambda implements Function0 {
    public static final ContextSupplier instance = new ContextSupplier();

    @Override
    public Object invoke() {
        return AppComponentHolder.instance.getApplication();
    }

    public ContextSupplier() {
        super(0);
    }
}
