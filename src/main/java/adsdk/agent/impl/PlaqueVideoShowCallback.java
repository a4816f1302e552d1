package adsdk.agent.impl;

import ad.agent.VideoAdEvents;
import ad.data.AdItem;

/** QpayAdapter's name for the union plaque video's show callback, {@link ad.agent.VideoAdEvents}. */
public class PlaqueVideoShowCallback extends VideoAdEvents {
    public PlaqueVideoShowCallback(AdItem item) {
        super(item);
    }
}
