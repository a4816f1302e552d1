/*
 * Keeps a NetworkCheckImpl that ServiceFactory builds only when lazyService is first read.
 */
package app.security;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ServiceHolder {
    public final Lazy lazyService = LazyKt.lazy(
            ServiceFactory.INSTANCE
    );
}
