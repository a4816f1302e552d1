package app.zenretra.store;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

/**
 * Synchronous key-value helpers over one SharedPreferences file. Every put returns its input, so a
 * caller can assign the stored value in the same expression.
 */
public final class KvPrefs {
    public static final KvPrefs INSTANCE = new KvPrefs();
    public static final KvPrefs instance = INSTANCE;
    /**
     * The preferences are opened on first use, not when the class loads, so the application must
     * be available by then.
     */
    public static final Lazy sp$delegate = LazyKt.lazy(SharedPrefsProvider.INSTANCE);

    // Booleans are stored as ints (1 / 0).
    public final boolean putBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor edit = sp().edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sp.edit()");
        edit.putInt(str, z ? 1 : 0);
        // apply() writes to disk asynchronously. Readers of this instance see the value at once,
        // but a crash before the write finishes can lose it.
        edit.apply();
        return z;
    }

    public final boolean getBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        // Any nonzero int reads as true, so a stored 5 also gives true. A key holding a real
        // boolean would make getInt throw ClassCastException.
        return sp().getInt(str, z ? 1 : 0) != 0;
    }

    public final String putString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "text");
        SharedPreferences.Editor edit = sp().edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sp.edit()");
        edit.putString(str, str2);
        edit.apply();
        return str2;
    }

    public final String getString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        return sp().getString(str, str2);
    }

    public final int putInt(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor edit = sp().edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sp.edit()");
        edit.putInt(str, i);
        edit.apply();
        return i;
    }

    public final int getInt(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "key");
        return sp().getInt(str, i);
    }

    public final long putLong(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor edit = sp().edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sp.edit()");
        edit.putLong(str, j);
        edit.apply();
        return j;
    }

    public final long getLong(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "key");
        return sp().getLong(str, j);
    }

    public final SharedPreferences sp() {
        return (SharedPreferences) sp$delegate.getValue();
    }
}
