package ad.agent;

import evtevel.reward.view.RewardVideoView;

import ad.data.AdItem;

/*
广告回调包装类
 */
public class AdCallbackWrapper implements RewardVideoView.AdEventListener {

    public final AdLoaderHost AD;
    public final AdItem callback;

    /**
     * Keeps the loader host and the ad item together for reward video view events.
     */
    public AdCallbackWrapper(AdLoaderHost host, AdItem callback) {
        AD = host;
        this.callback = callback;
    }
}
