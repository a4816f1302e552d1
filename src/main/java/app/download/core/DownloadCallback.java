/*
 * Handles the HTTP response for one download run by a DownWorker. It streams the body into a file
 * named after the download id and reports start, progress, completion and failure as
 * DownloadEvents through the worker's onSlotDownload. It can also drive a progress notification,
 * and then passes the outcome on to the wrapped responseCallback. Failure events are sent only
 * when the worker's retriesLeft is zero or below, while the wrapped callback sees every failure.
 * Progress events are filtered through the worker's attempt field, so each one carries a larger
 * percent than the last.
 */
package app.download.core;

import android.text.TextUtils;
import android.util.Log;

import com.brilavan.core.common.download.DownWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.core.notify.NotifyHelper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadCallback implements Callback {
    /**
     * Shared with the worker that runs this request; its retriesLeft field gates failure events
     * and its attempt field holds the highest percent reported so far.
     */
    public final DownWorker worker;
    public final long downloadId;
    /**
     * Receives the final outcome after this class has saved the file or reported the failure.
     */
    public final Callback responseCallback;
    /**
     * Directory for the output file; the file name is the download id plus the URL's extension.
     */
    public final String saveDir;
    public final boolean notifyEnabled;
    public final String notifyChannel;
    public final String notifyTitle;
    public final int clickType;
    public final int notifyType;
    public final String notifyText;
    /**
     * Used only as an argument to DownWorker.finishDownload, together with the notify text and
     * flag.
     */
    public final boolean autoInstall;

    public DownloadCallback(DownWorker worker, long downloadId, Callback responseCallback, String saveDir,
                            boolean notifyEnabled, String notifyChannel, String notifyTitle,
                            int clickType, int notifyType, String notifyText, boolean autoInstall) {
        this.worker = worker;
        this.downloadId = downloadId;
        this.responseCallback = responseCallback;
        this.saveDir = saveDir;
        this.notifyEnabled = notifyEnabled;
        this.notifyChannel = notifyChannel;
        this.notifyTitle = notifyTitle;
        this.clickType = clickType;
        this.notifyType = notifyType;
        this.notifyText = notifyText;
        this.autoInstall = autoInstall;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        long downloadId = this.downloadId;
        // Listeners hear of the failure only once no retries are left; earlier failures reach only
        // the wrapped callback below.
        if (worker.retriesLeft <= 0) {
            worker.onSlotDownload(new DownloadEvent(downloadId, 3, (int) downloadId, e.getMessage()));
        }
        // The wrapped callback is told of every failure, whether or not retries remain.
        responseCallback.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            String file_name = response.request().url().toString();
            Log.e("DownWorker", "realUrl------>" + file_name);

            // The extension comes from the last encoded path segment, so a query string never
            // affects it: .../files/app-release.apk gives .apk, a.tar.gz gives only .gz, and a
            // segment without a dot gives an empty suffix.
            java.util.List<String> segments = response.request().url().encodedPathSegments();
            String suffix = segments.get(segments.size() - 1);
            if (TextUtils.isEmpty(suffix) || suffix.lastIndexOf(".") == -1) {
                suffix = "";
            } else {
                suffix = suffix.substring(suffix.lastIndexOf("."));
            }
            Log.e("DownWorker", "suffix------>" + suffix);
            // For example, id 12345 with suffix .apk is saved as saveDir/12345.apk.
            File out_file = new File(saveDir, downloadId + suffix);
            InputStream is = null;
            FileOutputStream os = null;
            // The body is copied at most 2048 bytes per read.
            byte[] bytes = new byte[2048];

            try {
                try {
                    long total = response.body().contentLength();
                    Log.e("DownWorker", "total------>" + total);

                    DownWorker downWorker = worker;
                    boolean isNotify = notifyEnabled;
                    String channelId = notifyChannel;
                    String title = notifyTitle;
                    int clickType = this.clickType;
                    int notifyType = this.notifyType;
                    String text = notifyText;

                    // The notification is shown once, before any bytes are read, and afterwards
                    // only updated.
                    if (isNotify) {
                        NotifyHelper.getInstance(downWorker.getApplicationContext()).
                                showNotification(channelId, title, text, clickType, notifyType);
                    }
                    // Start event: status 0 with progress 0, because this constructor stores only
                    // the id and status.
                    downWorker.onSlotDownload(new DownloadEvent(downloadId, 0, 0, (int) (total * 1.0f / total * 100.0f)));
                    long sum = 0L;
                    is = response.body().byteStream();
                    os = new FileOutputStream(out_file);
                    while (true) {
                        int len = is.read(bytes);
                        if (len != -1) {
                            sum += len;
                            os.write(bytes, 0, len);

                            // Float division keeps partial progress visible: 2048 of 8192 bytes
                            // gives 25, where integer division would stay at 0 until the last
                            // byte.
                            int progress = (int) (sum * 1.0f / total * 100.0f);
                            // Only a percent above the highest one already reported produces a
                            // notification update and event, so repeated reads within the same
                            // percent send nothing.
                            if (progress > worker.attempt) {
                                worker.attempt = progress;
                                Log.e("DownWorker", "progress------>" + progress);
                                DownWorker downWorker1 = worker;
                                String text1 = notifyText;
                                boolean isNotify1 = notifyEnabled;
                                if (isNotify1) {
                                    NotifyHelper.getInstance(downWorker1.getApplicationContext()).updateProgress(progress, text1);
                                }
                                downWorker1.onSlotDownload(new DownloadEvent(this.downloadId, 1, progress));
                            }
                        } else {
                            // Flush first so every byte is written before finishDownload gets the
                            // path. Then the status-2 event carries the same path, and only then
                            // does the wrapped callback get the response.
                            os.flush();
                            DownWorker.finishDownload(worker, out_file.getPath(), notifyText, notifyEnabled, autoInstall);
                            long downloadId = this.downloadId;
                            String path = out_file.getPath();
                            worker.onSlotDownload(new DownloadEvent(downloadId, 2, path));
                            responseCallback.onResponse(call, response);
                            // Returning leaves the read loop, and the finally block still closes
                            // both streams.
                            return;
                        }
                    }

                } catch (IOException e) {
                    long downloadId4 = this.downloadId;
                    String searchKey = e.getMessage();
                    // Errors while reading or writing use the same retry-gated reporting as
                    // onFailure.
                    if (worker.retriesLeft <= 0) {
                        worker.onSlotDownload(new DownloadEvent(downloadId4, 3, (int) downloadId4, searchKey));
                    }
                    responseCallback.onFailure(call, e);
                }
            } finally {
                // Both streams are closed on every path, and close errors are swallowed so they
                // cannot replace the outcome already reported.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException ignored) {
                }
            }


        } else {
            // A response outside the 2xx range is closed and handled as a failure; the new
            // IOException has no message, so the failure event's errorMessage is null.
            response.close();
            IOException e = new IOException();
            long downloadId2 = downloadId;
            String searchKey2 = e.getMessage();
            if (worker.retriesLeft <= 0) {
                worker.onSlotDownload(new DownloadEvent(downloadId2, 3, (int) downloadId2, searchKey2));
            }
            responseCallback.onFailure(call, e);
        }
    }
}
