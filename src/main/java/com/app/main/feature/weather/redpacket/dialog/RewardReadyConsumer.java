package com.app.main.feature.weather.redpacket.dialog;

import com.core.ad.function.ResultConsumer;

/**
 * Shared stateless instance; accept ignores every result, including null.
 */
public final class RewardReadyConsumer<T> implements ResultConsumer {

    public static final RewardReadyConsumer INSTANCE = new RewardReadyConsumer();

    public RewardReadyConsumer() {
    }

    @Override
    public void accept(Object obj) {
        // The load result needs no handling here.
    }
}
