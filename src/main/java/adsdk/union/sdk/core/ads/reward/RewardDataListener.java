package adsdk.union.sdk.core.ads.reward;

import evtevel.reward.view.DownloadButtonListener;
import evtevel.reward.view.RewardVideoView;

/** QpayAdapter's name for the union reward video's download listener, {@link evtevel.reward.view.DownloadButtonListener}. */
public class RewardDataListener extends DownloadButtonListener {
    public RewardDataListener(RewardVideoView view) {
        super(view);
    }
}
