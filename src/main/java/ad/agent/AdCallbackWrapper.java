/*
 * Binds an AdViewCache and an AdItem into one RewardVideoView.AdEventListener object. Both are
 * fixed at construction.
 */
package ad.agent;

import evtevel.reward.view.RewardVideoView;

import ad.data.AdItem;

/*
广告回调包装类
 */
public class AdCallbackWrapper implements RewardVideoView.AdEventListener {

    public final AdViewCache agent;
    public final AdItem ad;

    public AdCallbackWrapper(AdViewCache host, AdItem callback) {
        agent = host;
        this.ad = callback;
    }
}
