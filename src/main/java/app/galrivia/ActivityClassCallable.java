package app.galrivia;

import com.base.foundation.lib.util.log.AppLoggers;

import java.util.concurrent.Callable;

/**
 * Default value for the "log" parameter of {@link DDParams}.
 */
public final class ActivityClassCallable<V> implements Callable {
    public static final ActivityClassCallable INSTANCE = new ActivityClassCallable();

    @Override
    public final Object call() {
        // Evaluated when the callable is called, not when DDParams is built.
        return AppLoggers.getDefault();
    }
}
