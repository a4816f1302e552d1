package base.util.cache;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.util.ProcessUtils;

/**
 * Keys marked in this process; the key of the current process is its name.
 */
public final class CacheRegistry {

    private static final Set<String> cached = ConcurrentHashMap.newKeySet();

    private CacheRegistry() {
    }

    public static String getCacheKey() {
        return ProcessUtils.getProcessName();
    }

    public static boolean isCached(String key) {
        return cached.contains(key);
    }
}
