/*
 * Receives app download events from the ad SDK and only logs them: pause, failure and finish are
 * logged, while idle, active and installed do nothing.
 */
package ad.agent;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadListener implements TTAppDownloadListener {
    public AppDownloadListener(AdViewManager adViewManager) {
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Log.i("HeadlineExpress", "下载暂停");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Failure is logged at error level with the app name and target file path, unlike the
        // info-level pause and finish.
        Log.e("HeadlineExpress", appName + "下载失败,路径=" + fileName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Log.i("HeadlineExpress", appName + "下载完成,路径=" + fileName);
    }

}
