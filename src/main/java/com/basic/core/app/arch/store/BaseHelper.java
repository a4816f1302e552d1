package com.basic.core.app.arch.store;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's in-process object store: a page's opener puts an object under a key and the page reads
 * it back (the web page's payload goes under "web.req2").
 */
public final class BaseHelper {
    public static BaseHelper instance;

    public final String name;
    private final ConcurrentHashMap<String, Object> objects = new ConcurrentHashMap<>();

    public BaseHelper(String name) {
        this.name = name;
    }

    /** The shared store, created on first use. */
    public static synchronized BaseHelper get() {
        if (instance == null) {
            instance = new BaseHelper(null);
        }
        return instance;
    }

    public void put(String key, Object value) {
        if (value == null) {
            objects.remove(key);
        } else {
            objects.put(key, value);
        }
    }

    public Object read(String key) {
        return objects.get(key);
    }
}
