package app.scenes.model;

import CacheModule.CacheHolder.CacheStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * The check looks only at getValue(); elements stored earlier are not compared here, so they can
 * be added again.
 */
public final class UniqueList<T> extends CacheStore<T> {
    @Override
    public void add(T element) {
        // An element equal to the current value is not stored again
        if (Intrinsics.areEqual(element, getValue())) {
            return;
        }
        super.add(element);
    }
}
