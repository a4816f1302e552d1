package app.scenes.model;

import CacheModule.CacheHolder.CacheStore;
import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

/**
 * The check looks only at getValue(); elements stored earlier are not compared here, so they can
 * be added again.
 */
public final class UniqueList<T> extends CacheStore<T> {
    @Override
    public void add(T element) {
        // An element equal to the current value is not stored again
        if (ooO0O0OO.o0oOoO0o(element, getValue())) {
            return;
        }
        super.add(element);
    }
}
