/*
 * Mirrors the download state in the action button text. Progress shows as a percentage, for
 * example 42 gives "42%"; a finished download shows install, an installed app shows open, and a
 * reset shows download again.
 */
package evtevel.reward.view;

import evtevel.ads.sdk.core.nativead.AdEventCallbacks;

/**
 * 下载状态监听
 */
public class DownloadButtonListener implements AdEventCallbacks.NativeDownloadListener {
    public final RewardVideoView rewardView;

    public DownloadButtonListener(RewardVideoView rewardView) {
        this.rewardView = rewardView;
    }

    @Override
    public void onProgress(int progress) {
        rewardView.actionText.setText(progress + "%");
    }

    @Override
    public void onInstalled(String packageName) {
        rewardView.actionText.setText("打开");
    }

    @Override
    public void onDownloadFinished() {
        rewardView.actionText.setText("安装");
    }

    @Override
    public void onDownloadReset(String packageName) {
        rewardView.actionText.setText("下载");
    }

    /**
     * The label keeps its current text when a download starts; the first onProgress call replaces
     * it.
     */
    @Override
    public void onDownloadStarted() {
    }
}
