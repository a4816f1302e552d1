package app.welcome;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;

public final class WelcomeStore {
    public static final WelcomeStore companion = null;
    public static final Lazy instanceLazy = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o00Ooo(WelcomeStoreFactory.INSTANCE);

    /**
     * Default MMKV instance, fetched when the store is built.
     */
    @NonNull
    public final MMKV kv = MMKV.defaultMMKV();

    @NonNull
    public static final WelcomeStore getInstance() {
        return (WelcomeStore) instanceLazy.getValue();
    }


    public final void saveProtocolTime(long time) {
        MMKV store = this.kv;
        // Readers must use this exact key to get the time back.
        store.oo0OOo0O("welcome:protocol:time", time);
    }
}
