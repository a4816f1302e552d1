/*
 * A value type that pairs two public, mutable strings, with null-tolerant equality and hashing
 * over both. Changing either field after the key is stored in a hash map changes its hash.
 */
package app.image.request.builder.key;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {

    public String firstKey;

    public String secondKey;

    // Both keys of the other instance must match this instance's keys.
    @Override
    public final boolean equals(Object obj) {
        CacheKey cacheKey;
        if (obj instanceof CacheKey) {
            cacheKey = (CacheKey)obj;
        } else {
            cacheKey = null;
        }
        // A null or non-CacheKey obj gives false. Intrinsics.areEqual treats two nulls as equal.
        return cacheKey != null && Intrinsics.areEqual(this.firstKey, cacheKey.firstKey) && Intrinsics.areEqual(this.secondKey, cacheKey.secondKey);
    }

    @Override
    public final int hashCode() {
        // Both keys null gives 0. With firstKey "a" (hash 97) and secondKey null, the result is
        // 97*31 = 3007.
        return (firstKey == null ? 0 : firstKey.hashCode()) * 31 + (secondKey == null ? 0 : secondKey.hashCode());
    }

    @Override
    public final String toString() {
        return "zpnull::null";
    }
}
