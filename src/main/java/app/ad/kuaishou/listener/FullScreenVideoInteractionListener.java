/*
 * Relays full screen video playback events from the ad SDK to one AdItem and keeps the manager's
 * per-id maps in step. onVideoPlayStart marks the id in rewardedFlags. onPageDismiss reads that
 * flag to choose between reportReward and reportPlayFail, then clears the flag, releases the item
 * and drops the cached ad. A play error drops the cached ad but leaves the flag and the item as
 * they are.
 */
package app.ad.kuaishou.listener;

import android.util.Log;
import android.widget.Toast;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.brilavan.ad.adapter.KuaiShouAdapter;

import ad.data.AdItem;
import ad.data.AppContext;

import app.common.util.text.StringUtils;

public class FullScreenVideoInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final KuaiShouAdManager manager;
    public final AdItem adItem;

    public FullScreenVideoInteractionListener(KuaiShouAdManager kuaiShouAdManager, AdItem adItem2) {
        this.manager = kuaiShouAdManager;
        this.adItem = adItem2;
    }

    @Override
    public void onAdClicked() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Full screen video click");
        // A duration of 0 is Toast.LENGTH_SHORT; the toast is shown on the activity that is
        // current at click time.
        Toast.makeText(AppContext.getInstance().getCurrentActivity(), "正在下载...", 0).show();
        this.adItem.onClick();
    }

    @Override
    public void onPageDismiss() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Full screen video closed");
        // A missing entry gives null, which this equals check treats as not rewarded, so closing
        // before playback ever started reports a play failure.
        if (Boolean.TRUE.equals(this.manager.rewardedFlags.get(this.adItem.getId()))) {
            this.adItem.reportReward();
        } else {
            this.adItem.reportPlayFail("", "Video is not rewarded");
        }
        // Clearing the flag means a later show under the same id starts out unrewarded again.
        this.manager.rewardedFlags.remove(this.adItem.getId());
        this.adItem.release();
        this.manager.fullScreenVideoAds.remove(this.adItem.getId());
    }

    @Override
    public void onSkippedVideo() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Full screen video ship");
    }

    @Override
    public void onVideoPlayEnd() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Full screen video play end");
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Full screen video play error,errorCode=" + code + ",extra" + extra);
        this.adItem.reportPlayFail(StringUtils.formatCode(code, ""), "" + extra);
        this.manager.fullScreenVideoAds.remove(this.adItem.getId());
    }

    @Override
    public void onVideoPlayStart() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Full screen video play start");
        this.adItem.onPlayStart();
        // The flag is set when playback starts, not when it ends, so a started video counts as
        // rewarded at dismiss even if it was skipped.
        this.manager.rewardedFlags.put(this.adItem.getId(), Boolean.TRUE);
    }
}
