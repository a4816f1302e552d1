/*
 * Handles playback and page events of a Kuaishou reward video for one ad item. onRewardVerify sets
 * the manager's shared loaded flag, and onPageDismiss later reads that flag to report either a
 * reward or a failure, so the order matters. On dismissal or playback error the ad is removed from
 * the manager's rewardVideoAds under the position id. Only dismissal also releases the item.
 */
package app.ad.kuaishou.listener;

import android.util.Log;
import android.widget.Toast;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.brilavan.ad.adapter.KuaiShouAdapter;

import app.common.util.text.StringUtils;
import ad.data.AdContainerView;
import ad.data.AdItem;

public class RewardVideoListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final KuaiShouAdManager registry;
    public final AdContainerView container;
    public final AdItem adCallback;

    public RewardVideoListener(KuaiShouAdManager adManager, AdContainerView container, AdItem adItem) {
        this.registry = adManager;
        this.container = container;
        this.adCallback = adItem;
    }

    @Override
    public void onAdClicked() {
        AdContainerView container = this.container;
        // The toast needs an activity, so it is skipped when the container or its activity is
        // missing, but the click is still reported.
        if (container != null && container.getActivity() != null) {
            Toast.makeText(this.container.getActivity(), "正在下载...", Toast.LENGTH_SHORT).show();
        }
        this.adCallback.reportClick();
        Log.i(KuaiShouAdapter.TAG, "KSAgent Video clicked");
    }

    @Override
    public void onPageDismiss() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Video closed");
        // The flag lives on the manager and is not reset in this class.
        if (this.registry.loaded) {
            this.adCallback.reportReward();
        } else {
            this.adCallback.reportFailure("", "Video is not rewarded");
        }
        registry.rewardVideoAds.remove(this.adCallback.getPosId());
        this.adCallback.release();
    }

    @Override
    public void onRewardVerify() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Video reward");
        this.registry.loaded = true;
    }

    @Override
    public void onVideoPlayEnd() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Video play end");
    }

    @Override
    public void onVideoPlayError(int errorCode, int extra) {
        Log.e(KuaiShouAdapter.TAG, "KSAgent Video play error,errorCode=" + errorCode + ",extra=" + extra);
        // The SDK's extra value is sent as the message in the form "extra:" plus the number, for
        // example "extra:-1004".
        this.adCallback.reportFailure(StringUtils.formatCode(errorCode, ""),"extra:" + extra);
        registry.rewardVideoAds.remove(this.adCallback.getPosId());
    }

    @Override
    public void onVideoPlayStart() {
        Log.i(KuaiShouAdapter.TAG, "KSAgent Video play start");
        this.adCallback.reportExposure();
    }

    @Override
    public void onVideoSkipToEnd(long time) {
        Log.i(KuaiShouAdapter.TAG, "KSAgent onVideoSkipToEnd");
    }
}
