/*
 * Stateless callback that ignores its result. Its shared INSTANCE is passed to AdManager.show by
 * CityItemClick.
 */
package com.app.main.feature.weather.redpacket.dialog;

import app.core.common.model.ResultCallback;

public final class RewardReadyConsumer<T> implements ResultCallback {

    public static final RewardReadyConsumer INSTANCE = new RewardReadyConsumer();

    public RewardReadyConsumer() {
    }

    @Override
    public void accept(Object obj) {
        // The load result needs no handling here.
    }
}
