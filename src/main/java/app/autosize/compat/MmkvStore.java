/*
 * Wraps the default MMKV instance and shares it app-wide through a lazily built single instance,
 * which MmkvStoreFactory creates.
 */
package app.autosize.compat;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

public final class MmkvStore {
    public static final MmkvStore Companion = null;
    public static final Lazy instanceLazy$delegate = LazyKt.lazy(MmkvStoreFactory.INSTANCE);

    public final MMKV mmkv;

    public MmkvStore() {
        MMKV defaultMmkv = MMKV.defaultMMKV();
        // Throws if defaultMMKV returns null, so mmkv is never null once the store is built.
        Intrinsics.checkNotNull(defaultMmkv);
        this.mmkv = defaultMmkv;
    }

    public /* synthetic */ MmkvStore(DefaultConstructorMarker marker) {
        this();
    }
}
