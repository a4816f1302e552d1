package ad.support.lazy;

import java.util.concurrent.Callable;

/**
 * A value computed once, on first read, from valueProvider; when that gives null, defaultProvider
 * gives the value instead.
 */
public class LazyProperty<T> {

    private final Callable<T> defaultProvider;

    private final Callable<T> valueProvider;

    private boolean computed;

    private T value;

    public LazyProperty(Callable<T> defaultProvider, Callable<T> valueProvider) {
        this.defaultProvider = defaultProvider;
        this.valueProvider = valueProvider;
    }

    public final synchronized T getValue() {
        if (!computed) {
            try {
                T v = valueProvider.call();
                value = v != null ? v : defaultProvider.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            computed = true;
        }
        return value;
    }
}
