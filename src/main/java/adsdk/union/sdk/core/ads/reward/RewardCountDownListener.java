package adsdk.union.sdk.core.ads.reward;

import evtevel.reward.view.CountDownEndListener;
import evtevel.reward.view.RewardVideoView;

/** QpayAdapter's name for the union reward video's countdown listener, {@link evtevel.reward.view.CountDownEndListener}. */
public class RewardCountDownListener extends CountDownEndListener {
    public RewardCountDownListener(RewardVideoView view) {
        super(view);
    }
}
