package com.pipe.sense.ext.web;

import android.webkit.DownloadListener;

import app.download.core.DownloadManager;
import app.init.lifecycle.AppComponentHolder;

/**
 * A download that the web page starts goes to the app's download manager, which shows its progress
 * in a notification and offers to install an APK once done.
 */
public final class DownloadHandler implements DownloadListener {

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadManager.DownloadTask task = new DownloadManager.DownloadTask(url);
        task.autoInstall = "application/vnd.android.package-archive".equals(mimetype);
        DownloadManager.getInstance(AppComponentHolder.getContext()).startDownload(task);
    }
}
