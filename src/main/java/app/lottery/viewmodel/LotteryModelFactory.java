/*
 * Supplies the initializer for LotteryViewModel's lotteryModel Lazy; each invoke builds a new
 * LotteryStore, and the shared INSTANCE holds no state.
 */
package app.lottery.viewmodel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.zenretra.store.KvStore;

public final class LotteryModelFactory extends Lambda implements Function0 {
    public static final LotteryModelFactory  INSTANCE = new LotteryModelFactory();

    public LotteryModelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return KvStore.INSTANCE.getAsyncRepo();
    }
}
