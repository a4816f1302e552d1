package com.mc.cpyr.lib_scratch.data;

import com.mc.cpyr.lib_common.data.LocalData;

/** The scratch card's day (KV key scratch:main:db): the free cards left. */
public final class ScratchData extends LocalData {
    public static final int DAILY_COUNT = 20;

    public int remainCount = DAILY_COUNT;

    @Override
    public void reset() {
        super.reset();
        remainCount = DAILY_COUNT;
    }
}
