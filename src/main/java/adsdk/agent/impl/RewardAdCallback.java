package adsdk.agent.impl;

import ad.agent.AdCallbackWrapper;
import ad.agent.AdViewCache;
import ad.data.AdItem;

/** QpayAdapter's name for the union reward video's show callback, {@link ad.agent.AdCallbackWrapper}. */
public class RewardAdCallback extends AdCallbackWrapper {
    public RewardAdCallback(AdViewCache agent, AdItem item) {
        super(agent, item);
    }
}
