package app.boot.module;

import app.info.AppInfo;
import oooO0ooO.Lazy;
import support.lang.util.delegate.LazyFactory;

public final class ModuleRegistry {
    public AppInfo delegate;
    public static final ModuleRegistry EMPTY = null;
    /**
     * Built once on first access and shared; lazyHolder below is created separately for each
     * registry.
     */
    public static final Lazy defaultProvider = LazyFactory.lazy(ModuleFactory.instance);
    public final Lazy lazyHolder = LazyFactory.lazy(ProviderFactory.instance);
}
