/*
 * OkHttp callback for one image download: it carries the loader, listener, URL, sample size and
 * context, decodes the response body into a bitmap on OkHttp's thread, and posts either a
 * FailureNotifier or a BitmapSaver to the handler so the listener is reached from there. The
 * decode settings depend on the heap size, measured once and stored on the shared ImageLoader.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import app.sdk.base.utils.thread.ThreadUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseCallback implements Callback {

    public final ImageLoader imageLoader;
    public final ImageLoader.ImageLoadCallback listener;
    public final String url;
    public final int sampleSize;
    public final Context context;

    public ResponseCallback(ImageLoader imageLoader, ImageLoader.ImageLoadCallback listener, String url,
                            int sampleSize, Context context) {
        this.imageLoader = imageLoader;
        this.listener = listener;
        this.url = url;
        this.sampleSize = sampleSize;
        this.context = context;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ThreadUtil.handler
                .post(new FailureNotifier(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        Bitmap bitmap = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // Zero or negative keeps the default factor; a value of 4 decodes at a quarter of the
        // width and height.
        if (sampleSize > 0) {
            opt.inSampleSize = sampleSize;
        }
        // maxMemory is in bytes, so dividing by 1048576 gives megabytes, e.g. 268435456 bytes
        // becomes 256.0.
        if (imageLoader.memoryMb == 0) {
            imageLoader.memoryMb = (float)(
                    (double)Runtime.getRuntime().maxMemory() * 1.0D / 1048576.0D);
        }

        int sizeCategory = imageLoader.xxlargeSize;
        // This local float shadows the sampleSize field and holds heap megabytes, not a sample
        // factor.
        float sampleSize = imageLoader.memoryMb;

        // Picks the smallest threshold at or above the heap; 256 MB maps to mediumSize, while
        // anything above 1024 stays at xxlargeSize.
        if (sampleSize <= (float)imageLoader.smallSize) {
            sizeCategory = imageLoader.smallSize;
        } else if (sampleSize <= (float)imageLoader.mediumSize) {
            sizeCategory = imageLoader.mediumSize;
        } else if (sampleSize <= (float)imageLoader.largeSize) {
            sizeCategory = imageLoader.largeSize;
        } else if (sampleSize <= (float)imageLoader.xlargeSize) {
            sizeCategory = imageLoader.xlargeSize;
        }

        if (sizeCategory == imageLoader.smallSize) {
            // RGB_565 uses two bytes per pixel instead of four for the default ARGB_8888, halving
            // bitmap memory on heaps of 128 MB or less.
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
        }

        try {
            // A body that is not a decodable image yields a null bitmap, which BitmapSaver reports
            // as an error.
            bitmap = BitmapFactory.decodeStream(response.body().byteStream(), null, opt);
        } finally {
            // Closing in finally releases the connection even when decoding throws.
            response.close();
        }

        if (bitmap != null) {
            bitmap.getWidth();
            bitmap.getHeight();
        }

        // Posted even when bitmap is null, so the listener always hears back through BitmapSaver.
        ThreadUtil.handler
                .post(new BitmapSaver(this, bitmap));


    }
}
