package adsdk.union.sdk.core.ads.reward;

import evtevel.reward.view.PictureLoadListener;
import evtevel.reward.view.RewardVideoView;

/** QpayAdapter's name for the union reward video's picture listener, {@link evtevel.reward.view.PictureLoadListener}. */
public class RewardPictureListener extends PictureLoadListener {
    public RewardPictureListener(RewardVideoView view) {
        super(view);
    }
}
