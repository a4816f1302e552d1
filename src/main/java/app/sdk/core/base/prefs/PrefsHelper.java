package app.sdk.core.base.prefs;

import app.zenretra.store.KvPrefs;

/**
 * The channel and tracking SDK's preferences: static helpers over the app's KvPrefs file.
 */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static String getString(String key, String defaultValue) {
        return KvPrefs.INSTANCE.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        KvPrefs.INSTANCE.putString(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return KvPrefs.INSTANCE.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        KvPrefs.INSTANCE.putInt(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return KvPrefs.INSTANCE.getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        KvPrefs.INSTANCE.putLong(key, value);
    }
}
