package adsdk.union.sdk.core.ads.reward;

import evtevel.reward.view.RewardVideoView;
import evtevel.reward.view.VolumeToggleListener;

/** QpayAdapter's name for the union reward video's sound button, {@link evtevel.reward.view.VolumeToggleListener}. */
public class RewardVoiceListener extends VolumeToggleListener {
    public RewardVoiceListener(RewardVideoView view) {
        super(view);
    }
}
