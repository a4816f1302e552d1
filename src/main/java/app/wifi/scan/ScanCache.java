package app.wifi.scan;

import androidx.lifecycle.MutableLiveData;

import app.scenes.model.AdLoadError;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ScanCache {
    public static final Lazy lazyCache = LazyKt.lazy(ScanCacheFactory.INSTANCE);
    public static final ScanCache sInstance = null;
    /**
     * Final and seeded at construction, so cache is never null.
     */
    public final MutableLiveData<AdLoadError> cache = new MutableLiveData<>(new AdLoadError(0, null, 0L, 7));
}
