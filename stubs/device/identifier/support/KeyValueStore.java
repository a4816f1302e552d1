package device.identifier.support;

import android.content.SharedPreferences;

/**
 * Stand-in for the device-id SDK's key-value store (the SDK is not served): values kept in one
 * SharedPreferences file, and the choice of the value an entry keeps.
 */
public class KeyValueStore {
    public final SharedPreferences prefs;

    public KeyValueStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * The entry's stored value while it is valid; else the given value if valid, else the fallback.
     * A chosen value that differs from the stored one is stored.
     */
    public Object resolve(String value, String fallback, Entry entry) {
        Object stored = entry.getSerialNumber();
        if (entry.isValid(stored)) {
            return stored;
        }
        Object chosen = entry.isValid(value) ? value : fallback;
        if (!entry.valuesEqual(stored, chosen)) {
            entry.setSerialNumber(chosen);
        }
        return chosen;
    }

    /** One value of the store: how it is read, written, checked and compared. */
    public interface Entry {
        boolean valuesEqual(Object a, Object b);

        Object getSerialNumber();

        boolean isValid(Object value);

        void setSerialNumber(Object value);

        Object readValue(Object defaultValue, Object fallback, KeyValueStore store);
    }
}
