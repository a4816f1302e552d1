/*
 * Lazily created singleton around the default MMKV store. getInstance returns the instance built
 * by WelcomeStoreFactory, and saveProtocolTime persists a long under the welcome:protocol:time
 * key.
 */
package app.welcome;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WelcomeStore {
    public static final WelcomeStore companion = null;
    public static final Lazy instanceLazy = LazyKt.lazy(WelcomeStoreFactory.INSTANCE);

    @NonNull
    public final MMKV storage = MMKV.defaultMMKV();

    @NonNull
    public static final WelcomeStore getInstance() {
        return (WelcomeStore) instanceLazy.getValue();
    }


    public final void saveProtocolTime(long time) {
        MMKV store = this.storage;
        store.encode("welcome:protocol:time", time);
    }
}
