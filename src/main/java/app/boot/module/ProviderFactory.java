package app.boot.module;

import app.boot.module.info.AppInfoProvider;
import oooO0ooO.oo00O0oo.o0oOooO.Function0;
import oooO0ooO.oo00O0oo.ooO00.Lambda;

/**
 * Zero-argument factory for ModuleRegistry.lazyHolder; every invoke builds a new AppInfoProvider,
 * so registries never share one.
 */
public final class ProviderFactory extends Lambda implements Function0<AppInfoProvider> {
    public static final ProviderFactory instance = new ProviderFactory();

    public ProviderFactory() {
        super(0);
    }

    @Override // oooO0ooO.oo00O0oo.o0oOooO.Function0
    public final AppInfoProvider invoke() {
        return new AppInfoProvider();
    }
}
