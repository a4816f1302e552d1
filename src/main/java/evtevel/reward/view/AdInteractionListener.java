/*
 * Forwards native-ad click and show events to the ad inside the stored listener, logging each
 * event first. Each method casts the listener to AdCallbackWrapper, so only that implementation
 * works here.
 */
package evtevel.reward.view;

import android.util.Log;

import evtevel.ads.sdk.core.nativead.AdEventCallbacks;
import ad.agent.AdCallbackWrapper;

/**
 * 广告交互事件监听
 */
public class AdInteractionListener implements AdEventCallbacks.NativeClickListener {

    /**
     * Typed as the bare AdEventListener interface, but every callback here casts it to
     * AdCallbackWrapper to reach its ad.
     */
    public final RewardVideoView.AdEventListener listener;

    public AdInteractionListener(RewardVideoView.AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick() {
        AdCallbackWrapper wrapper = (AdCallbackWrapper) listener;
        Log.i("EvtevelNewAgent", "RewardVideo onAdClicked");
        wrapper.ad.onClicked();
    }

    @Override
    public void onShow() {
        AdCallbackWrapper wrapper = (AdCallbackWrapper) listener;
        Log.i("EvtevelNewAgent", "RewardVideo onVideoShow");
        wrapper.ad.onShown();
    }
}
