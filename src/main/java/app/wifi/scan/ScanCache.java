/*
 * Holds one shared ScanCache, built through ScanCacheFactory during class initialization, whose
 * LiveData starts with a new ScanResult rather than null.
 */
package app.wifi.scan;

import androidx.lifecycle.MutableLiveData;

import app.cleaner.sceneslib.model.ScanResult;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ScanCache {
    public static final Lazy lazyCache = LazyKt.lazy(ScanCacheFactory.INSTANCE);
    public static final ScanCache sInstance = (ScanCache) lazyCache.getValue();
    public final MutableLiveData<ScanResult> cache = new MutableLiveData<>(new ScanResult());
}
