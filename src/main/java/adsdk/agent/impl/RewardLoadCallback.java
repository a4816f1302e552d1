package adsdk.agent.impl;

import ad.agent.AdViewCache;
import ad.agent.RewardLoadErrorListener;
import ad.data.AdItem;

/** QpayAdapter's name for the union reward video's load callback, {@link ad.agent.RewardLoadErrorListener}. */
public class RewardLoadCallback extends RewardLoadErrorListener {
    public RewardLoadCallback(AdViewCache agent, AdItem item) {
        super(agent, item);
    }
}
