/*
 * Runs on the handler thread after a download, writing the decoded bitmap as a PNG into a private
 * app directory, recording the file path in the loader's cache under its URL and then notifying
 * the listener. ResponseCallback posts it, and the static counter on ImageLoader both names each
 * file and marks the first save in the process, when leftover files are deleted.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver implements Runnable {

    public final ResponseCallback responseCallback;

    public final Bitmap bitmap;

    public BitmapSaver(ResponseCallback responseCallback, Bitmap bitmap) {
        this.responseCallback = responseCallback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (bitmap != null) {
            ImageLoader imageLoader = responseCallback.imageLoader;
            Context context = responseCallback.context;
            String url = responseCallback.url;
            // Incremented before use, so the first file is abc1 and the second abc2; every saver
            // shares this counter.
            ImageLoader.saveCount++;
            // getDir creates the directory when it is absent.
            File dir = context.getDir("CachedBitmaps", Context.MODE_PRIVATE);
            if (!dir.exists()) {
                dir.mkdirs();
            } else if (ImageLoader.saveCount == 1) {
                // first save in this process: drop the files left from earlier runs
                File[] files = dir.listFiles();
                // listFiles returns null on an I/O error, hence the check.
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        file.delete();
                    }
                }
            }
            try {
                File file = new File(dir.getAbsolutePath(), "abc" + ImageLoader.saveCount);
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    // PNG is lossless, so the quality value 90 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                    stream.flush();
                } finally {
                    stream.close();
                }
                // The URL maps to a path only after a successful write; if writing fails the cache
                // is unchanged, but the listener still gets onSuccess with the in-memory bitmap.
                imageLoader.memoryCache.put(url, file.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            responseCallback.listener.onSuccess(responseCallback.url, bitmap);
        } else {
            // A null bitmap means decoding failed, so no file is written, though the counter was
            // not touched either.
            responseCallback.listener.onError(responseCallback.url, "Bitmap is null");
        }
    }
}
