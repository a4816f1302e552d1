/*
 * Mirrors a native ad's download state onto its action button text: the install label when the
 * download finishes, the download label when idle, the open label once installed, and a percentage
 * in between.
 */
package ads.video;

import evtevel.ads.sdk.core.nativead.AdEventCallbacks;

public class DownloadButtonListener implements AdEventCallbacks.NativeDownloadListener {
    public final NativeAdEntry nativeAd;

    public DownloadButtonListener(NativeAdEntry nativeAdEntry) {
        this.nativeAd = nativeAdEntry;
    }

    @Override
    public void onDownloadFinished() {
        this.nativeAd.actionText.setText("安装");
    }

    @Override
    public void onProgress(int percent) {
        // A percent of 42 shows "42%"; onDownloadStart leaves the previous label in place until
        // the first progress call.
        this.nativeAd.actionText.setText(percent + "%");
    }

    @Override
    public void onDownloadStart() {

    }

    @Override
    public void onIdle(String downloadStatus) {
        this.nativeAd.actionText.setText("下载");
    }

    @Override
    public void onInstalled(String downloadStatus) {
        this.nativeAd.actionText.setText("打开");
    }

}
