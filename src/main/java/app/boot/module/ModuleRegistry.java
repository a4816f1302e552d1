/*
 * Holds an AppInfo delegate plus two lazies: a shared default registry and a per-instance
 * AppInfoProvider, each built on first access.
 */
package app.boot.module;

import app.info.AppInfo;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ModuleRegistry {
    public AppInfo delegate;
    public static final ModuleRegistry EMPTY = null;
    public static final Lazy defaultProvider = LazyKt.lazy(ModuleFactory.instance);
    public final Lazy lazyHolder = LazyKt.lazy(ProviderFactory.instance);
}
