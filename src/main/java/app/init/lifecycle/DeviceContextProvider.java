/*
 * Singleton zero-argument function used as a lazy initializer, returning the application object
 * held by AppComponentHolder each time it is invoked.
 */
package app.init.lifecycle;

import app.init.lifecycle.AppComponentHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for DeviceMetrics.deviceContextLazy; it returns the application.
 */
public final class DeviceContextProvider extends Lambda implements Function0 {

    public static final DeviceContextProvider INSTANCE = new DeviceContextProvider();

    public DeviceContextProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppComponentHolder.getApplication();
    }
}
