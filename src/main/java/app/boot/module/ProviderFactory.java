/*
 * Zero-argument Kotlin function singleton that creates a fresh AppInfoProvider on each invoke;
 * ModuleRegistry passes it to LazyKt.lazy, so a provider is built only when lazyHolder is first
 * read.
 */
package app.boot.module;

import app.boot.module.info.AppInfoProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda<AppInfoProvider> implements Function0<AppInfoProvider> {
    public static final ProviderFactory instance = new ProviderFactory();

    public ProviderFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final AppInfoProvider invoke() {
        return new AppInfoProvider();
    }
}
