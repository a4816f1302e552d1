/*
 * Stand-in for the in-house union ad SDK's picture loader (the SDK is not served): fetches a picture URL
 * on a worker thread, decodes it and answers on the main thread, o0oOooO(bitmap) when it loaded and
 * o0oOoO0o() when it did not.
 */
package com.fenvirix.appunion.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PictureLoader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface ooO00 {
        void o0oOooO(Bitmap bitmap);

        void o0oOoO0o();
    }

    public final Context context;

    public PictureLoader(Context context) {
        this.context = context;
    }

    public void o0oOooO(final String url, final ooO00 listener) {
        new Thread(() -> {
            final Bitmap bitmap = fetch(url);
            MAIN.post(() -> {
                if (bitmap != null) {
                    listener.o0oOooO(bitmap);
                } else {
                    listener.o0oOoO0o();
                }
            });
        }, "evtevel-picture").start();
    }

    private static Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            return BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
        } catch (Exception e) {
            return null;
        }
    }
}
