/*
 * Keeps the current AppInfo in one static AtomicReference that threads read and swap atomically.
 */
package app.info;

import java.util.concurrent.atomic.AtomicReference;

public final class CacheHolder {
    public static final CacheHolder instance = null;

    // 当前的 AppInfo 实例
    public static final AtomicReference<AppInfo> cache = new AtomicReference<>();
}
