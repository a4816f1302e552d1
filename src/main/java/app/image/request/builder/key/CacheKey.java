package app.image.request.builder.key;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {

    public String firstKey;

    public String secondKey;

    // Only the other instance's keys are checked; both must be null.
    @Override
    public final boolean equals(Object obj) {
        CacheKey cacheKey;
        // A null argument or any object that is not a CacheKey gives false.
        if (obj instanceof CacheKey) {
            cacheKey = (CacheKey)obj;
        } else {
            cacheKey = null;
        }
        return cacheKey != null && Intrinsics.areEqual(null, cacheKey.firstKey) && Intrinsics.areEqual(null, cacheKey.secondKey);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "zpnull::null";
    }
}
