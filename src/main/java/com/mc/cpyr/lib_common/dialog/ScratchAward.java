package com.mc.cpyr.lib_common.dialog;

/** What a scratch card reveals: a red packet, gold or a gift bag. */
public enum ScratchAward {
    RED_PACKET,
    GOLD,
    GIFT_BAG
}
