package app.galrivia;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Exposes a lazily created instance of this class.
 */
public final class DefaultHolder {
    public static final DefaultHolder instance = null;
    /**
     * Value comes from HolderFactory, which builds a new DefaultHolder each time it is invoked.
     */
    public static final Lazy lazyParams = LazyKt.lazy(HolderFactory.INSTANCE);

}
