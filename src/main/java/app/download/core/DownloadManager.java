/*
 * Keeps one shared manager that starts downloads as WorkManager jobs running DownWorker, cancels
 * them by URL, and routes DownloadEvents from EventBus to per-download listeners. startDownload
 * derives an id from the URL, records the task under it, and enqueues unique work named after that
 * id, with the task settings as input data. cancelTask finds the id again by scanning the tasks
 * for the URL, cancels that work and removes the URL's entries from the maps. onMessageEvent runs
 * on the main thread and passes each event to the listener stored under its downloadId, if one
 * exists.
 */
package app.download.core;

import android.content.Context;
import android.text.TextUtils;

import com.brilavan.core.common.download.DownWorker;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.core.notify.NotifyHelper;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下载管理类
 */
public class DownloadManager {
    public static DownloadManager instance;

    /**
     * Created on the first call and reused afterwards; the context passed on that first call is
     * kept for all later work, and contexts from later calls are ignored.
     */
    public static DownloadManager getInstance(Context context){
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    //任务map
    public HashMap<Long, DownloadTask> tasks;
    //是否自动安装
    public HashMap<String, Boolean> notifiedMap;
    //是否显示通知
    public HashMap<String, Boolean> autoInstallMap;
    //通知状态回调监听
    public HashMap<Long, DownloadListener> listeners;
    public Context context;

    /**
     * notifiedMap receives each task's autoInstallEnabled and autoInstallMap its autoInstall, both
     * keyed by URL. Only autoInstallMap's value decides whether cancelTask removes a notification.
     * Registering with EventBus here is what lets onMessageEvent receive events for the life of
     * the instance.
     */
    public DownloadManager(Context context) {
        this.context = context;
        tasks = new HashMap<>();
        notifiedMap = new HashMap<>();
        autoInstallMap = new HashMap<>();
        listeners = new HashMap<>();
        //注册监听
        EventBus.getDefault().register(this);
    }

    /**
     * Uses the first task whose URL equals url. When none matches, taskId stays null, so no work
     * is cancelled and the id-keyed maps keep their entries, while the URL-keyed maps are still
     * cleared.
     */
    public void cancelTask(String url) {
        try {
            Long taskId = null;
            if (tasks != null) {
                Iterator<Long> ite = tasks.keySet().iterator();
                while (ite.hasNext()) {
                    long key = ite.next();
                    String taskurl = tasks.get(key).url;
                    if (!TextUtils.isEmpty(taskurl)) {
                        if (url.equals(taskurl)) {
                            taskId = key;
                            break;
                        }
                    }

                }
            }
            //如果显示了通知，取消系统通知
            if (autoInstallMap != null && autoInstallMap.containsKey(url) && autoInstallMap.get(url)) {
                // Reached only when the task's autoInstall flag was true; the notification id is
                // looked up by URL and cancelled, and the URL is dropped from NotifyHelper's
                // downloadedFiles.
                NotifyHelper notifyHelper = NotifyHelper.getInstance(context);
                if (notifyHelper.notificationManager != null) {
                    int notifyId = notifyHelper.notificationIds.get(url);
                    notifyHelper.notificationManager.cancel(notifyId);
                    notifyHelper.notificationIds.remove(notifyId);
                    notifyHelper.downloadedFiles.remove(url);
                }
            }


            //取消异步任务
            if (taskId != null) {
                // Cancels work under the unique name String.valueOf(taskId), the same name
                // startDownload enqueues with; the runnable runs on WorkManager's task executor,
                // so the cancel completes asynchronously.
                WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
                CancelWorkRunnable cancelRunnable =
                        CancelWorkRunnable.forName(String.valueOf(taskId), workManager, true);
                workManager.getWorkTaskExecutor().executeOnTaskThread(cancelRunnable);
            }

            //从回调中移除
            if (listeners != null && listeners.containsKey(taskId)) {
                listeners.remove(taskId);
            }
            //从任务中移除
            if (tasks != null && tasks.containsKey(taskId)) {
                tasks.remove(taskId);
            }
            //自动安装map中移除
            if (notifiedMap != null && notifiedMap.containsKey(url)) {
                notifiedMap.remove(url);
            }
            //通知map中移除
            if (autoInstallMap != null && autoInstallMap.containsKey(url)) {
                autoInstallMap.remove(url);
            }

        } catch (IllegalArgumentException e) {
        }


    }

    /**
     * Returns the id used both as the work name and as the key under which listeners receive this
     * download's events.
     */
    public long startDownload(DownloadTask downloadTask) {
        String url = downloadTask.url;

        notifiedMap.put(url, downloadTask.autoInstallEnabled);
        autoInstallMap.put(url, downloadTask.autoInstall);

        // An empty fileName becomes the current time in milliseconds, written back into the task.
        if (TextUtils.isEmpty(downloadTask.fileName)) {
            downloadTask.fileName = String.valueOf(System.currentTimeMillis());
        }
        String fileName = downloadTask.fileName;
        String path = downloadTask.saveDir;

        File file;
        // Without a saveDir, the file goes under the external cache dir, or under the internal
        // cache dir when external storage is unavailable, e.g. <cache>/download/apk/app.apk.
        if (!TextUtils.isEmpty(path)) {
            file = new File(path, fileName);
        } else {
            Context context = this.context;
            StringBuilder sb = new StringBuilder();
            File extCacheDir = context.getExternalCacheDir();
            if (extCacheDir == null) {
                extCacheDir = context.getCacheDir();
            }
            sb.append(extCacheDir.getPath());
            sb.append("/download/apk/");
            path = sb.toString();
            file = new File(path, fileName);
        }
        if (!file.exists()) {
            file.mkdirs();
        }

        byte[] bytes = url.getBytes();
        //以url哈希值截取为int后作为任务id
        long hash64 = (int) NotifyHelper.getInstance(context).hashBytes(bytes);

        //如果已存在该任务，取消任务
        if (tasks.containsKey(hash64)) {
            // Restarting a known id cancels its work and drops its listener before the task entry
            // is replaced.
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
            CancelWorkRunnable cancelRunnable =
                    CancelWorkRunnable.forName(String.valueOf(hash64), workManager, true);
            workManager.getWorkTaskExecutor().executeOnTaskThread(cancelRunnable);
            if (listeners != null && listeners.containsKey(hash64)) {
                listeners.remove(hash64);
            }
        }
        //加入任务队列
        tasks.put(hash64, downloadTask);

        // The work runs only while a network connection is available.
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();

        // Worker input: path is the full target path including fileName, isNotify carries
        // autoInstall, isAutoInstall carries autoInstallEnabled, and title is the file name.
        HashMap<String, Object> mapDownData = new HashMap<>();
        mapDownData.put("url", url);
        mapDownData.put("path", file.getPath());
        mapDownData.put("downloadId", hash64);
        mapDownData.put("isNotify", downloadTask.autoInstall);
        mapDownData.put("clickType", downloadTask.clickType);
        mapDownData.put("notifyType", downloadTask.notifyType);
        mapDownData.put("isAutoInstall", downloadTask.autoInstallEnabled);
        mapDownData.put("title", fileName);
        mapDownData.put("des", downloadTask.description);
        Data inputData = new Data(mapDownData);
        Data.toByteArrayInternal(inputData);

        // The request is tagged with the URL and retried with linear backoff from 10 s, so
        // successive delays are 10 s, 20 s, 30 s and so on.
        WorkRequest.Builder taskBuilder = new OneTimeWorkRequest.Builder(DownWorker.class);
        taskBuilder.addTag(url);
        taskBuilder.setInputData(inputData);
        taskBuilder.setConstraints(constraints);
        OneTimeWorkRequest task = ((OneTimeWorkRequest.Builder) taskBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS))
                .build();
        // With KEEP, an unfinished job of the same name stays in place and this request is
        // ignored.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(String.valueOf(hash64), ExistingWorkPolicy.KEEP, task);

        return hash64;
    }

    //订阅回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadEvent event) {
        // Events whose id has no listener are dropped; the MAIN thread mode makes listener calls
        // run on the main thread.
        if (event != null) {
            DownloadListener listener = listeners.get(event.downloadId);
            if (listener != null) {
                listener.onDownloadEvent(event);
            }
        }
    }

    public static class DownloadTask {
        public String url;
        public String fileName;
        /**
         * An empty saveDir makes startDownload use the cache directory.
         */
        public String saveDir = "";
        /**
         * Sent to the worker as isNotify, and decides in cancelTask whether a notification is
         * cancelled.
         */
        public boolean autoInstall;
        /**
         * Sent to the worker as isAutoInstall and stored in notifiedMap.
         */
        public boolean autoInstallEnabled;
        public int clickType = 1;
        public int notifyType = 1;
        public String description = "";

        public DownloadTask(String url) {
            this.url = url;
        }
    }

    public interface DownloadListener {
        void onDownloadEvent(DownloadEvent event);
    }
}
