package adsdk.union.sdk.core.ads.reward;

import evtevel.reward.view.AdInteractionListener;
import evtevel.reward.view.RewardVideoView;

/** QpayAdapter's name for the union reward video's show and click listener, {@link evtevel.reward.view.AdInteractionListener}. */
public class RewardInteractionListener extends AdInteractionListener {
    public RewardInteractionListener(RewardVideoView.AdEventListener listener) {
        super(listener);
    }
}
