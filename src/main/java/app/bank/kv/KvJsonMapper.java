package app.bank.kv;

import io.reactivex.rxjava3.functions.Function;

import app.init.lifecycle.AppComponentHolder;

/**
 * Turns the JSON text stored under key back into an object of type cls, with the app component's
 * Gson. Empty text (nothing stored) is an error.
 */
public final class KvJsonMapper<T> implements Function<String, T> {

    public final String key;

    public final Class<T> cls;

    public KvJsonMapper(String key, Class<T> cls) {
        this.key = key;
        this.cls = cls;
    }

    @Override
    public T apply(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalStateException("nothing stored under " + key);
        }
        return AppComponentHolder.instance.getBaseComponent().getGson().fromJson(text, cls);
    }
}
