package app.image.request.builder.key;

import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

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
        return cacheKey != null && ooO0O0OO.o0oOoO0o(null, cacheKey.firstKey) && ooO0O0OO.o0oOoO0o(null, cacheKey.secondKey);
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
