/*
 * Stores small typed values in one SharedPreferences file, which is opened lazily on the first
 * sp() call. Each put writes through an editor with apply and returns the value it stored. apply
 * updates the in-memory values at once and writes to disk in the background. Each get returns the
 * stored value or the given default.
 */
package app.zenretra.store;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class KvPrefs {
    public static final KvPrefs INSTANCE = new KvPrefs();
    /**
     * Second name for INSTANCE, referring to the same object.
     */
    public static final KvPrefs instance = INSTANCE;
    /**
     * Kotlin's lazy with a function is synchronized by default, so SharedPrefsProvider runs at
     * most once even when threads race on sp().
     */
    public static final Lazy sp$delegate = LazyKt.lazy(SharedPrefsProvider.INSTANCE);

    // Booleans are stored as ints (1 / 0).
    public final boolean putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = sp().edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sp.edit()");
        edit.putInt(key, value ? 1 : 0);
        edit.apply();
        return value;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Reads the int back and treats any nonzero value as true. With nothing stored,
        // getBoolean(key, true) gets the default 1 and returns true. A key written by another put
        // type makes getInt throw ClassCastException.
        return sp().getInt(key, defaultValue ? 1 : 0) != 0;
    }

    public final String putString(String key, String text) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(text, "text");
        SharedPreferences.Editor edit = sp().edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sp.edit()");
        edit.putString(key, text);
        edit.apply();
        return text;
    }

    public final String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return sp().getString(key, defaultValue);
    }

    public final int putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = sp().edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sp.edit()");
        edit.putInt(key, value);
        edit.apply();
        return value;
    }

    public final int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return sp().getInt(key, defaultValue);
    }

    public final long putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = sp().edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sp.edit()");
        edit.putLong(key, value);
        edit.apply();
        return value;
    }

    public final long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return sp().getLong(key, defaultValue);
    }

    public final SharedPreferences sp() {
        return (SharedPreferences) sp$delegate.getValue();
    }
}
