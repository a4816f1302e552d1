package app.core.SocialAgent.media.ClickMonitor.AdConfigStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

import app.core.SocialAgent.media.ClickMonitor.Loader;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The image factory's default loader. */
public final class Loaders {

    private Loaders() {
    }

    /**
     * Downloads a URL once into the cache folder, under the URL's hash, and gives the file; a later
     * load of the same URL gives the saved file.
     */
    public static class LoaderFactory implements Loader {
        public final String name;
        public final File cacheDir;
        public final ExecutorService executor;
        public final OkHttpClient client = new OkHttpClient();

        public LoaderFactory(String name, File cacheDir, ExecutorService executor) {
            this.name = name;
            this.cacheDir = cacheDir;
            this.executor = executor;
        }

        @Override
        public File load(String url) throws IOException {
            File file = new File(cacheDir, name + "_" + Integer.toHexString(url.hashCode()));
            if (file.exists()) {
                return file;
            }
            cacheDir.mkdirs();
            try (Response response = client.newCall(new Request.Builder().get().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                File part = new File(cacheDir, file.getName() + ".part");
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                if (!part.renameTo(file)) {
                    throw new IOException("cannot save " + file);
                }
            }
            return file;
        }
    }
}
