/*
 * Process-wide image loader: a URL already in the LRU cache is read back from its saved file by
 * FileLoadTask on a pooled thread, otherwise it is downloaded with OkHttp and handed to
 * ResponseCallback, which decodes it and posts BitmapSaver to store the file and notify. The cache
 * maps URLs to file paths, not bitmaps, and only BitmapSaver fills it after a write.
 * ResponseCallback reads the size thresholds and memoryMb to choose a decode config.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.core.singleton.Singleton;
import app.core.thread.ThreadPoolManager;

public class ImageLoader extends Singleton {

    public interface ImageLoadCallback {
        void onSuccess(String url, Bitmap bitmap);
        void onError(String url, String error);
    }

    /** The callback under the name the ad views give it. */
    public interface LoadListener extends ImageLoadCallback {
    }

    /**
     * Both accessors return the same instance registered with Singleton.
     */
    public static ImageLoader getInstance() {
        return shared();
    }

    public static ImageLoader shared() {
        return (ImageLoader) Singleton.getInstance(ImageLoader.class);
    }

    /**
     * Counts saves across all downloads; BitmapSaver uses it for file names and to detect the
     * first save.
     */
    public static int saveCount = 0;

    /**
     * Zero means not yet measured; the first response fills it with the heap limit in megabytes.
     */
    public float memoryMb = 0;
    /**
     * Heap thresholds in megabytes; only smallSize changes decoding, choosing RGB_565 when the
     * heap is at most 128 MB.
     */
    public int smallSize = 128;
    public int mediumSize = 256;
    public int largeSize = 512;
    public int xlargeSize = 1024;
    public int xxlargeSize = 2048;

    public LruCache<String, String> memoryCache;

    public ImageLoader() {
        // Without a sizeOf override the LruCache counts entries, so at most 500 URL-to-path pairs
        // are kept before the least recently used is evicted.
        memoryCache = new LruCache<>(500);
    }

    public void loadImage(final Context paramContext, final String url, final int sampleSize,
                          final ImageLoadCallback listener) {
        if (this.memoryCache.get(url) != null) {
            LruCache<String, String> memoryCache = this.memoryCache;
            if (memoryCache != null && memoryCache.get(url) != null) {
                // 读取缓存文件
                ThreadPoolManager.SingletonHolder.instance
                        .cachedPool
                        .execute(new FileLoadTask(this, url, listener));
            } else {
                listener.onError(url, "查无缓存");
            }
        } else {
            try {
                // A new OkHttpClient per download, separate from HttpClient, so HttpOptions
                // timeouts do not apply here.
                OkHttpClient okClient = new OkHttpClient();
                Request.Builder builder = new Request.Builder();
                Request localRequest = builder.get().url(url).build();

                // enqueue returns at once; the result arrives through ResponseCallback on an
                // OkHttp thread.
                okClient.newCall(localRequest).enqueue(

                        new ResponseCallback(this, listener, url, sampleSize, paramContext)
                );

            } catch (Exception e) {
                e.printStackTrace();
                // Reached for example when url is not a valid HTTP URL, since Request.Builder.url
                // throws IllegalArgumentException; this onError runs on the caller's thread.
                listener.onError(url, "Get bitmap exception2:=" + e.getMessage());

            }
        }

    }
}
