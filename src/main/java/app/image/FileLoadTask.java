/*
 * Turns a cached URL back into a bitmap on a pool thread: it looks up the file path that
 * BitmapSaver stored in ImageLoader's cache, decodes that file, and posts the success to the
 * handler. Error callbacks, unlike success, run directly on the worker thread.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import app.sdk.base.utils.thread.ThreadUtil;
import app.core.thread.Task;

public class FileLoadTask extends Task {

    public final ImageLoader loader;
    public final String url;
    public final ImageLoader.ImageLoadCallback listener;

    public FileLoadTask(ImageLoader loader, String url, ImageLoader.ImageLoadCallback listener) {
        this.loader = loader;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void doWork() {
        // The entry may have been evicted after loadImage checked it, so a missing path is handled
        // again here.
        String localPath = this.loader.memoryCache.get(this.url);
        if (localPath == null) {
            listener.onError(url, "图片不存在");
            return;
        }
        File localFile = new File(localPath);
        // The recorded path is checked because the file may have been removed after it was cached.
        if (localFile.exists()) {
            try {
                final FileInputStream inputStream = new FileInputStream(localFile);
                // decodeStream returns null for data it cannot decode, and that null still reaches
                // onSuccess.
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Posting to the handler delivers the bitmap on the handler's thread rather than
                // this pool thread.
                ThreadUtil.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(url, bitmap);
                    }
                });
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Opening can still fail if the file disappears between the exists check and the
                // open.
                listener.onError(url, "没有找到缓存的图片");
            } catch (IOException e) {
                listener.onError(url, "图片读写异常");
                e.printStackTrace();
            }
        } else {
            listener.onError(url, "图片不存在");
        }
    }
}
