package app.download.core;

import android.content.Context;
import android.text.TextUtils;

import com.brilavan.core.common.download.DownWorker;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.core.notify.NotifyHelper;

import o00oo0o0.oOOoOoO.O00.oO0Oo0oo.oOO0OO00;
import o00oo0o0.oOOoOoO.O00.ooO0O0OO;
import o00oo0o0.oOOoOoO.O000000O;
import o00oo0o0.oOOoOoO.o00oo0OO;
import o00oo0o0.oOOoOoO.o0OoO0OO;
import o00oo0o0.oOOoOoO.oO0Oo0oo;
import o00oo0o0.oOOoOoO.oO0oOo;
import o00oo0o0.oOOoOoO.oo000O_2;

import oO00OO0O.o0oOoO0o.o0oOoO0o.oo000o0;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 下载管理类
 */
public class DownloadManager {
    public static DownloadManager instance;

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

    public DownloadManager(Context context) {
        this.context = context;
        tasks = new HashMap<>();
        notifiedMap = new HashMap<>();
        autoInstallMap = new HashMap<>();
        listeners = new HashMap<>();
        //注册监听
        oO00OO0O.o0oOoO0o.o0oOoO0o.ooO00.o0oOooO().ooO0O0OO(this);
    }

    public void cancelTask(String url) {
        try {
            long taskId = 0;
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
                NotifyHelper notifyHelper = NotifyHelper.getInstance(context);
                if (notifyHelper.notificationManager != null) {
                    int notifyId = notifyHelper.notificationIds.get(url);
                    notifyHelper.notificationManager.cancel(notifyId);
                    notifyHelper.notificationIds.remove(notifyId);
                    notifyHelper.downloadedFiles.remove(url);
                }
            }


            //取消异步任务
            ooO0O0OO workManager = ooO0O0OO.ooO00(context);
            o00oo0o0.oOOoOoO.O00.oo0o0000.o0oOooO cancelRunnable =
                    new o00oo0o0.oOOoOoO.O00.oo0o0000.o0oOooO(workManager, String.valueOf(taskId));
            ((o00oo0o0.oOOoOoO.O00.oo0o0000.ooooOoO.o0oOooO) workManager.O00O000).o0oOoO0o.execute(cancelRunnable);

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

    public long startDownload(DownloadTask downloadTask) {
        String url = downloadTask.url;

        notifiedMap.put(url, downloadTask.autoInstallEnabled);
        autoInstallMap.put(url, downloadTask.autoInstall);

        if (TextUtils.isEmpty(downloadTask.fileName)) {
            downloadTask.fileName = String.valueOf(System.currentTimeMillis());
        }
        String fileName = downloadTask.fileName;
        String path = downloadTask.saveDir;

        File file;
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
            ooO0O0OO workManager = ooO0O0OO.ooO00(context);
            o00oo0o0.oOOoOoO.O00.oo0o0000.o0oOooO cancelRunnable =
                    new o00oo0o0.oOOoOoO.O00.oo0o0000.o0oOooO(workManager, String.valueOf(hash64));
            ((o00oo0o0.oOOoOoO.O00.oo0o0000.ooooOoO.o0oOooO) workManager.O00O000).o0oOoO0o.execute(cancelRunnable);
            if (listeners != null && listeners.containsKey(hash64)) {
                listeners.remove(hash64);
            }
        }
        //加入任务队列
        tasks.put(hash64, downloadTask);

        o0OoO0OO.o0oOoO0o constraintsBuilder = new o0OoO0OO.o0oOoO0o();
        constraintsBuilder.ooO00 = O000000O.CONNECTED;
        o0OoO0OO constraints = new o0OoO0OO(constraintsBuilder);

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
        oO0oOo inputData = new oO0oOo(mapDownData);
        oO0oOo.oO0oOo(inputData);

        oo000O_2.o0oOoO0o taskBuilder = new oO0Oo0oo.o0oOoO0o(DownWorker.class);
        taskBuilder.O00O000.add(url);
        oOO0OO00 workSpec = taskBuilder.ooO00;
        workSpec.o00oo0OO_3 = inputData;
        workSpec.ooO0O0OO = constraints;
        oO0Oo0oo task = ((oO0Oo0oo.o0oOoO0o) taskBuilder.o0oOooO(o00oo0OO.LINEAR, 10000L, TimeUnit.MILLISECONDS))
                .o0oOoO0o();
        ooO0O0OO.ooO00(context).o0oOoO0o(String.valueOf(hash64), o00oo0o0.oOOoOoO.ooO0O0OO.KEEP, task);

        return hash64;
    }

    //订阅回调
    @oo000o0(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadEvent event) {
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
        public String saveDir = "";
        public boolean autoInstall;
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
