package app.wifi.scan;

import o00oo0o0.O000000O.oO0O00oo;

import app.scenes.model.AdLoadError;

import kotlin.Lazy;

import ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o;

public final class ScanCache {
    public static final Lazy lazyCache = o0oOoO0o.o00Ooo(ScanCacheFactory.INSTANCE);
    public static final ScanCache sInstance = null;
    /**
     * Final and seeded at construction, so cache is never null.
     */
    public final oO0O00oo<AdLoadError> cache = new oO0O00oo<>(new AdLoadError(0, null, 0L, 7));
}
