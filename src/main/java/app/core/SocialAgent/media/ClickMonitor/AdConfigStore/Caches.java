package app.core.SocialAgent.media.ClickMonitor.AdConfigStore;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.core.SocialAgent.media.ClickMonitor.BitmapCache;
import app.core.SocialAgent.media.ClickMonitor.BitmapPool;

/** The image factory's default memory cache and bitmap pool. */
public final class Caches {

    private Caches() {
    }

    /** Keeps the most recently used bitmaps up to maxSize bytes and maxCount entries. */
    public static class LruBitmapCache implements BitmapCache {
        public final int maxCount;
        public final LruCache<String, Bitmap> cache;

        public LruBitmapCache(int maxSize, int maxCount) {
            this.maxCount = maxCount;
            this.cache = new LruCache<String, Bitmap>(maxSize) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        }

        @Override
        public Bitmap get(String key) {
            return cache.get(key);
        }

        /** False when the bitmap alone is larger than the cache. */
        @Override
        public boolean put(String key, Bitmap bitmap) {
            if (bitmap.getByteCount() > cache.maxSize()) {
                return false;
            }
            cache.put(key, bitmap);
            // The snapshot lists the least recently used first.
            while (cache.snapshot().size() > maxCount) {
                cache.remove(cache.snapshot().keySet().iterator().next());
            }
            return true;
        }
    }

    /** The default pool's limits: maxSize bytes and maxCount bitmaps. */
    public static class LruBitmapPool implements BitmapPool {
        public final int maxSize;
        public final int maxCount;

        public LruBitmapPool(int maxSize, int maxCount) {
            this.maxSize = maxSize;
            this.maxCount = maxCount;
        }
    }

    /** Wraps the pool that the factory hands out. */
    public static class PoolWrapper implements BitmapPool {
        public final BitmapPool pool;

        public PoolWrapper(BitmapPool pool) {
            this.pool = pool;
        }
    }
}
