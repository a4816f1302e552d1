package adsdk.agent.impl;

import ad.agent.NativeMsgAgent;
import ad.data.AdItem;

/** QpayAdapter's name for the union message ad's load callback, {@link ad.agent.NativeMsgAgent}. */
public class MsgLoadCallback extends NativeMsgAgent {
    public MsgLoadCallback(AdItem item) {
        super(item);
    }
}
