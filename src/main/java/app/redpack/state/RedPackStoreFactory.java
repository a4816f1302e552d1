/*
 * Zero-argument factory behind RedPackStore's storeHolder; each invoke makes a new KvStore, and
 * the lazy holder calls it at most once per store.
 */
package app.redpack.state;

import app.zenretra.store.KvStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RedPackStoreFactory extends Lambda
        implements Function0 {

    public static final RedPackStoreFactory INSTANCE = new RedPackStoreFactory();

    public RedPackStoreFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new KvStore();
    }
}
