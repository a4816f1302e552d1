/*
 * Initializer for AdCacheManager's lazy singleton: each invoke builds a new, empty manager, and
 * the Lazy calls it only once.
 */
package app.ad.cache.manager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdCacheManagerFactory extends Lambda implements Function0 {
    public static final AdCacheManagerFactory INSTANCE = new AdCacheManagerFactory();

    public AdCacheManagerFactory() {
        super(0);
    }

    @Override
    public AdCacheManager invoke() {
        return new AdCacheManager();
    }
}
