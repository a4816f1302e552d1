package app.net.bandwidth.cache;

/** How long a cached response counts as fresh. */
public final class CacheConfig {
    public static final long MAX_AGE_MS = 5 * 60 * 1000L;

    private CacheConfig() {
    }
}
