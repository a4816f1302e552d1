package sdk.social.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

/**
 * The share's image helpers: a thumbnail from a file or a download, a GIF downloaded to a file.
 */
public final class PrefsStore {

    private PrefsStore() {
    }

    public static final class BitmapLoader {

        /** The last downloaded thumbnail (null when the download failed). */
        public static volatile Bitmap downloadedBitmap;

        public static Bitmap loadBitmap(String path) {
            return BitmapFactory.decodeFile(path);
        }
    }

    /** Downloads url into BitmapLoader.downloadedBitmap, then counts the latch down. */
    public static final class BitmapDownloader implements Runnable {
        public final String url;
        public final CountDownLatch latch;

        public BitmapDownloader(String url, CountDownLatch latch) {
            this.url = url;
            this.latch = latch;
        }

        @Override
        public void run() {
            BitmapLoader.downloadedBitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    BitmapLoader.downloadedBitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                latch.countDown();
            }
        }
    }

    /** Downloads url into the file, then counts the latch down. */
    public static final class GifDownloader implements Runnable {
        public final File file;
        public final String url;
        public final CountDownLatch latch;

        public GifDownloader(File file, String url, CountDownLatch latch) {
            this.file = file;
            this.url = url;
            this.latch = latch;
        }

        @Override
        public void run() {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
            } finally {
                latch.countDown();
            }
        }
    }
}
