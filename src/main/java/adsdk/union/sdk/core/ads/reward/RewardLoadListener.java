package adsdk.union.sdk.core.ads.reward;

import evtevel.reward.view.NativeDataCallback;
import evtevel.reward.view.RewardVideoView;

/** QpayAdapter's name for the union reward video's load listener, {@link evtevel.reward.view.NativeDataCallback}. */
public class RewardLoadListener extends NativeDataCallback {
    public RewardLoadListener(RewardVideoView view, RewardVideoView.AdLoadCallback callback) {
        super(view, callback);
    }
}
