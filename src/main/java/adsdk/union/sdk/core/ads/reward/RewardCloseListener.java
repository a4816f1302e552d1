package adsdk.union.sdk.core.ads.reward;

import evtevel.reward.view.CloseClickListener;
import evtevel.reward.view.RewardVideoView;

/** QpayAdapter's name for the union reward video's close button, {@link evtevel.reward.view.CloseClickListener}. */
public class RewardCloseListener extends CloseClickListener {
    public RewardCloseListener(RewardVideoView view, RewardVideoView.AdEventListener listener) {
        super(view, listener);
    }
}
