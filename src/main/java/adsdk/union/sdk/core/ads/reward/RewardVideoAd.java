package adsdk.union.sdk.core.ads.reward;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import evtevel.reward.view.RewardVideoView;

/**
 * A union reward video as QpayAdapter loads and opens it: the reward view with the page the adapter
 * hands to the full-screen screen, its title and description, and whether its screen receiver is
 * registered.
 */
public class RewardVideoAd extends RewardVideoView {
    public FrameLayout rootView;
    public TextView titleView;
    public TextView descView;
    public boolean receiverRegistered;

    public RewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }
}
