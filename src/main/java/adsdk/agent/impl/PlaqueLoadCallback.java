package adsdk.agent.impl;

import ad.agent.AdViewCache;
import ad.agent.PlaqueAdController;
import ad.data.AdItem;

/** QpayAdapter's name for the union plaque's load callback, {@link ad.agent.PlaqueAdController}. */
public class PlaqueLoadCallback extends PlaqueAdController {
    public PlaqueLoadCallback(AdViewCache agent, AdItem item) {
        super(agent, item);
    }
}
