/*
 * Stand-in for the in-house union ad SDK's internals that its NativeData calls (the SDK is not served):
 * the download manager (fetches a URL into the app's cache folder on a worker thread and reports on the
 * main thread), its progress poll, the impression report, the ad's click (reports it, then opens the
 * ad's app or landing page), the landing page's WebViewClient and the player's events.
 */
package adcore.CacheModule.base.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebViewClient;

import com.fenvirix.appunion.sdk.newapi.NativeData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WifiApToggler {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private WifiApToggler() {
    }

    /** One download: its URL, file, status (0 running, 1 done, -1 failed) and who waits for it. */
    public static class DownloadTask {
        public final String url;
        public String path;
        public int status;
        public int progress;
        public List<DownloadManager.DownloadListener> listeners = new CopyOnWriteArrayList<>();

        public DownloadTask(String url) {
            this.url = url;
        }
    }

    public static class DownloadManager {
        public static final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
        private static final DownloadManager INSTANCE = new DownloadManager();
        public String tag = "EvtevelDownload";

        public interface DownloadListener {
            void onDownloadFinished(String path, DownloadListener listener);

            void onProgress(int progress);

            void onDownloadFailed(String error);
        }

        public interface StatusListener {
            default void onStatus(int status, int progress) {
            }
        }

        public static DownloadManager getInstance() {
            return INSTANCE;
        }

        public DownloadTask getTask(String key) {
            return key == null ? null : tasks.get(key);
        }

        /** Downloads url into the cache folder once; a finished download answers at once. */
        public void download(Context context, final String url, int type, final DownloadListener listener) {
            if (TextUtils.isEmpty(url)) {
                MAIN.post(() -> listener.onDownloadFailed("url is empty"));
                return;
            }
            final DownloadTask task;
            synchronized (tasks) {
                DownloadTask known = tasks.get(url);
                if (known != null && (known.status == 0 || known.status == 1 && new File(known.path).exists())) {
                    known.listeners.add(listener);
                    if (known.status == 1) {
                        MAIN.post(() -> listener.onDownloadFinished(known.path, listener));
                    }
                    return;
                }
                task = new DownloadTask(url);
                task.listeners.add(listener);
                tasks.put(url, task);
            }
            final File file = new File(new File(context.getCacheDir(), "evtevel"), Integer.toHexString(url.hashCode()));
            new Thread(() -> {
                String error = fetch(url, file);
                MAIN.post(() -> {
                    if (error == null) {
                        task.status = 1;
                        task.progress = 100;
                        task.path = file.getAbsolutePath();
                        for (DownloadListener l : task.listeners) {
                            l.onProgress(100);
                            l.onDownloadFinished(task.path, l);
                        }
                    } else {
                        task.status = -1;
                        for (DownloadListener l : task.listeners) {
                            l.onDownloadFailed(error);
                        }
                    }
                });
            }, "evtevel-download").start();
        }

        static String fetch(String url, File file) {
            try {
                file.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                if (connection.getResponseCode() != 200) {
                    return "HTTP " + connection.getResponseCode();
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return null;
            } catch (Exception e) {
                return String.valueOf(e.getMessage());
            }
        }
    }

    /** Polls a download's status until it ends. */
    public static class DownloadProgressTask extends TimerTask {
        private final DownloadManager manager;
        private final DownloadManager.StatusListener listener;
        private final String key;

        public DownloadProgressTask(DownloadManager manager, DownloadManager.StatusListener listener, String key) {
            this.manager = manager;
            this.listener = listener;
            this.key = key;
        }

        @Override
        public void run() {
            DownloadTask task = manager.getTask(key);
            if (task == null) {
                cancel();
                return;
            }
            listener.onStatus(task.status, task.progress);
            if (task.status != 0) {
                cancel();
            }
        }
    }

    /** Sends the impression report; the report's address is the ad's. */
    public static class CityItemClick {
        private static final CityItemClick INSTANCE = new CityItemClick();

        public static CityItemClick getInstance() {
            return INSTANCE;
        }

        public void request(Context context, final String url, final WxAccount callback) {
            if (url == null || !url.startsWith("http")) {
                callback.onReported(false);
                return;
            }
            new Thread(() -> {
                boolean sent;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    sent = connection.getResponseCode() == 200;
                } catch (Exception e) {
                    sent = false;
                }
                final boolean ok = sent;
                MAIN.post(() -> callback.onReported(ok));
            }, "evtevel-report").start();
        }
    }

    /** The impression report's answer for one ad. */
    public static class WxAccount {
        private final NativeData data;

        public WxAccount(NativeData data) {
            this.data = data;
        }

        void onReported(boolean sent) {
            Log.i(data.logTag, "impression report " + (sent ? "sent" : "not sent") + ", id " + data.adId);
        }
    }

    /** A click on the ad's view: reports it, then opens the ad's app when installed, else its landing page. */
    public static class ViewClickBinder implements View.OnClickListener {
        private final NativeData data;

        public ViewClickBinder(NativeData data) {
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            if (data.showCallback != null) {
                data.showCallback.onClick();
            }
            if (data.packageName != null && data.context.getPackageManager().getLaunchIntentForPackage(data.packageName) != null) {
                data.launchApp(data.packageName);
            } else if (!TextUtils.isEmpty(data.url)) {
                data.openWebView(data.url);
            }
        }
    }

    /** Keeps the ad's landing page in its WebView. */
    public static class AdWebViewClient extends WebViewClient {
        public final NativeData data;

        public AdWebViewClient(NativeData data) {
            this.data = data;
        }
    }

    /** The player's events. */
    public interface VideoPlayListener {
        void onPrepared();

        void onPlayStart();

        void onPlayError(String error);

        void onPlayComplete();

        void onVideoPause();
    }
}
