package adsdk.agent.impl;

import ad.agent.AdRequestHolder;
import ad.data.AdItem;

/** QpayAdapter's name for the union plaque's show callback, {@link ad.agent.AdRequestHolder}. */
public class PlaqueShowCallback extends AdRequestHolder {
    public PlaqueShowCallback(AdItem item) {
        super(item);
    }
}
