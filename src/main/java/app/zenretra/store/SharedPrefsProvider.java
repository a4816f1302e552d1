/*
 * Supplies the SharedPreferences behind KvPrefs' lazy delegate: invoke opens the application's
 * kv-sp-lite file in mode 0, which is Context.MODE_PRIVATE.
 */
package app.zenretra.store;

import app.init.lifecycle.AppComponentHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPrefsProvider extends Lambda implements Function0 {
    public static final SharedPrefsProvider INSTANCE = new SharedPrefsProvider();

    public SharedPrefsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Called by KvPrefs' lazy delegate on the first access to sp().
        return AppComponentHolder.INSTANCE.getApplication().getSharedPreferences("kv-sp-lite", 0);
    }
}
