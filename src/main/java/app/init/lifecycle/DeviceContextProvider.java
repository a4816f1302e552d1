package app.init.lifecycle;

import appcontext.AppContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for DeviceMetrics.deviceContextLazy; it returns AppContext.get().
 */
public final class DeviceContextProvider extends Lambda implements Function0 {

    public static final DeviceContextProvider INSTANCE = new DeviceContextProvider();

    public DeviceContextProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppContext.get();
    }
}
