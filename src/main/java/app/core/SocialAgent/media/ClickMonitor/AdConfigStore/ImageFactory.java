/*
 * Holds the shared image-loading setup, reached through getInstance: the configuration plus the
 * caches, pool, executor and loader built from it. The constructor only settles the disk cache,
 * taking the configured one or sizing a new one from heap and free storage. Every other part is
 * made on the first call to its getter, preferring the configured object and otherwise building a
 * default sized from diskCache.maxSize.
 */
package app.core.SocialAgent.media.ClickMonitor.AdConfigStore;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import app.core.SocialAgent.media.ClickMonitor.BitmapCache;
import app.core.SocialAgent.media.ClickMonitor.BitmapPool;
import app.core.SocialAgent.media.ClickMonitor.DiskCache;
import app.core.SocialAgent.media.ClickMonitor.Downloader;
import app.core.SocialAgent.media.ClickMonitor.ErrorReporter;
import app.core.SocialAgent.media.ClickMonitor.ImageConfig;
import app.core.SocialAgent.media.ClickMonitor.Loader;
import app.core.SocialAgent.media.ClickMonitor.WxAccount.ExecutorFactory;

public class ImageFactory {

    /**
     * getInstance throws while this is still null, so it must hold an instance before any request
     * is submitted.
     */
    public static volatile ImageFactory instance;

    public final ImageConfig config;
    public DiskCache diskCache;
    public BitmapCache memoryCache;
    public ExecutorService executor;
    public Loader loader;
    public BitmapPool bitmapPool;
    public Downloader downloader;
    public ErrorReporter errorReporter;

    public Map<String, List<ImageRequest>> pendingRequests = new ConcurrentHashMap<>();

    public static ImageFactory getInstance() {
        if (instance == null)
            throw new NullPointerException("ImageFactory was not initialized!");
        return instance;
    }

    public ImageFactory(Context context, ImageConfig config) {
        if (config == null)
            throw new NullPointerException();
        this.config = config;

       if ((diskCache = config.cacheRegistry) == null) {
            // Memory budget is one sixteenth of the heap limit, e.g. a 256 MiB heap gives 16 MiB;
            // the default memory cache and bitmap pool reuse it.
            int maxSize = Long.valueOf(Runtime.getRuntime().maxMemory()).intValue() / 16;

            File path = Environment.getDataDirectory();
            StatFs statFs = new StatFs(path.getPath());
            // One sixteenth of the free bytes on the data partition; the long cast keeps the
            // multiply out of int range.
            long total = (statFs.getBlockSize() * (long) statFs.getAvailableBlocks()) / 16;

            File cacheDir = new File(context.getFilesDir(), "image");

            // Disk budget is at least 10 MiB: with 80 MiB free the sixteenth is 5 MiB, so 10 MiB
            // is used; with 1 GiB free it is 64 MiB.
            diskCache = new DiskCache(maxSize, Math.max(total, 10 * 1024 * 1024), cacheDir);
        }
    }
    public Loader getLoader() {
        // The default loader needs the disk cache's name and directory and also creates the
        // executor through getExecutor.
        if (loader == null)
            loader = config.loader != null ? config.loader : new Loaders.LoaderFactory(
                    diskCache.name, diskCache.cacheDir, getExecutor());
        return loader;
    }

    public ExecutorService getExecutor() {
        if (executor == null)
            executor = config.executor != null ? config.executor : ExecutorFactory.create();
        return executor;
    }
    public BitmapPool getBitmapPool() {
        // Either pool ends up wrapped in PoolWrapper; the default LRU pool is sized by
        // diskCache.maxSize.
        if (bitmapPool == null)
            bitmapPool = config.bitmapPool != null ? new Caches.PoolWrapper(config.bitmapPool) :
                    new Caches.PoolWrapper(new Caches.LruBitmapPool(diskCache.maxSize, Integer.MAX_VALUE));

        return bitmapPool;
    }
    public BitmapCache getMemoryCache() {
        // A configured memory cache is used unwrapped; the default shares the same
        // diskCache.maxSize budget as the default pool.
        if (memoryCache == null)
            memoryCache = config.memoryCache != null ? config.memoryCache :
                    new Caches.LruBitmapCache(diskCache.maxSize, Integer.MAX_VALUE);
        return memoryCache;
    }
}
