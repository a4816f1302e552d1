package adsdk.agent.impl;

import ad.agent.AdViewCache;
import ad.agent.PlaqueVideoLoadListener;
import ad.data.AdItem;

/** QpayAdapter's name for the union plaque video's load callback, {@link ad.agent.PlaqueVideoLoadListener}. */
public class PlaqueVideoLoadCallback extends PlaqueVideoLoadListener {
    public PlaqueVideoLoadCallback(AdViewCache agent, AdItem item) {
        super(agent, item);
    }
}
