package com.mc.cpyr.lib_scratch.repository;

import com.game.sdk.core.WeightedPool;
import com.mc.cpyr.lib_common.dialog.ScratchAward;
import com.mc.cpyr.lib_scratch.data.ScratchData;

import java.util.Calendar;
import java.util.Random;

import app.init.lifecycle.AppComponentHolder;
import app.zenretra.store.KvStore;
import io.reactivex.rxjava3.core.Single;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The scratch card's store: the day's record under scratch:main:db in the KV store, and the card
 * pool the awards are drawn from (red packets most often, gift bags least).
 */
public final class ScratchRepository {
    public static final String KEY = "scratch:main:db";

    public final Lazy cardPoolLazy = LazyKt.lazy(() -> new WeightedPool<ScratchAward>(new Random())
            .add(ScratchAward.RED_PACKET, 50)
            .add(ScratchAward.GOLD, 35)
            .add(ScratchAward.GIFT_BAG, 15));

    /** The saved day, or a new one when none is saved or it was not written today. */
    public final Single<ScratchData> load() {
        return KvStore.INSTANCE.getAsyncRepo().getStringAsync(KEY)
                .map(json -> AppComponentHolder.baseAppComponent.getGson().fromJson(json, ScratchData.class))
                .onErrorReturn(error -> new ScratchData())
                .map(data -> {
                    if (data.timestamp == null || !isToday(data.timestamp)) {
                        data.reset();
                    }
                    return data;
                });
    }

    private static boolean isToday(long timestamp) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timestamp);
        Calendar now = Calendar.getInstance();
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
