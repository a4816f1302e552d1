/*
 * Runs a file download as a WorkManager job, bridging an asynchronous OkHttp call into the future
 * WorkManager waits on. enqueueDownload reads the URL, target path and notification options from
 * the input data and enqueues the request with a DownloadCallback carrying those options. It also
 * passes a listener that completes the future: failures become Retry until the retry budget runs
 * out, then fail the work. The static finishDownload posts a notification and starts installing
 * the file as asked, and onStopped cancels the call in flight.
 */
package com.brilavan.core.common.download;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.IOException;

import com.google.common.util.concurrent.ListenableFuture;
import app.download.core.DownloadCallback;
import app.download.core.DownloadEvent;
import app.core.notify.NotifyHelper;
import base.support.ad.view.utils.AdViewUtils;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownWorker extends ListenableWorker {

    public OkHttpClient client;
    /**
     * Kept so onStopped can cancel it; null until enqueueDownload runs.
     */
    public Call call;
    /**
     * Retry budget, cut at the start of each run by WorkManager's run attempt count.
     */
    public int retriesLeft = 3;
    public int attempt = 0;

    public DownWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        // The returned future completes only when the listener calls the completer.
        return CallbackToFutureAdapter.getFuture(this::enqueueDownload);
    }

    private Object enqueueDownload(CallbackToFutureAdapter.Completer<Result> completer) {
        // On the third run (attempt count 2) one retry remains, while on the fourth run (count 3)
        // the budget is 0 and the next failure fails the work.
        retriesLeft -= getRunAttemptCount();
        Callback downloadListener = new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (retriesLeft <= 0) {
                    // Out of retries: fail the future with the error
                    completer.setException(e);
                } else {
                    retriesLeft -= 1;
                    // Retry returns control to WorkManager, which schedules another run of this
                    // work.
                    completer.set(new ListenableWorker.Result.Retry());
                    Log.e("DownWorker", "retryCout:" + retriesLeft);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Any response, whatever its HTTP status, completes the work as a success.
                completer.set(new ListenableWorker.Result.Success());
            }
        };
        Data input = getInputData();
        String url = input.getString("url");
        String path = input.getString("path");
        // Typed values come from the raw map, so a missing or differently typed entry takes its
        // default: notification off, click and notify type 1, download id -1 and auto-install on.
        Object isNotifyValue = input.getKeyValueMap().get("isNotify");
        boolean isNotify = isNotifyValue instanceof Boolean ? ((Boolean) isNotifyValue).booleanValue() : false;
        Object clickTypeValue = input.getKeyValueMap().get("clickType");
        int clickType = clickTypeValue instanceof Integer ? ((Integer) clickTypeValue).intValue() : 1;
        Object notifyTypeValue = input.getKeyValueMap().get("notifyType");
        int notifyType = notifyTypeValue instanceof Integer ? ((Integer) notifyTypeValue).intValue() : 1;
        Object downloadIdValue = input.getKeyValueMap().get("downloadId");
        long downloadId = downloadIdValue instanceof Long ? ((Long) downloadIdValue).longValue() : -1L;
        Object isAutoInstallValue = input.getKeyValueMap().get("isAutoInstall");
        boolean isAutoInstall = isAutoInstallValue instanceof Boolean ? ((Boolean) isAutoInstallValue).booleanValue() : true;
        String title = input.getString("title");
        // The description is stored under the key "des".
        String desc = input.getString("des");


        // A new client is built on every run.
        client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        call = client.newCall(request);
        call.enqueue(new DownloadCallback(this,
                downloadId,
                downloadListener,
                path,
                isNotify,
                title,
                desc,
                clickType,
                notifyType,
                url,
                isAutoInstall));

        // CallbackToFutureAdapter uses this returned object only as a debug label for the future.
        return downloadListener;
    }

    @Override
    public void onStopped() {
        // Cancelling the in-flight call lets WorkManager stop the job without waiting for the
        // download.
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * The worker only supplies the application context; notification and install are chosen
     * separately, so both, either or neither may happen.
     */
    public static void finishDownload(DownWorker worker, String path, String title, boolean isNotify, boolean isAutoInstall) {
        File file = new File(path);
        if (isNotify) {
            NotifyHelper.getInstance(worker.getApplicationContext()).onDownloadFinished(file, title);
        }
        if (isAutoInstall) {
            AdViewUtils.installApk(worker.getApplicationContext(), file);
        }

    }

    public void onSlotDownload(DownloadEvent event) {
        // Posts on the default EventBus, so only subscribers registered there receive the event.
        EventBus.getDefault().post(event);
    }

}
