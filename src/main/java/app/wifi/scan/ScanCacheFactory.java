/*
 * Zero-argument function object returning a new ScanCache; ScanCache's static lazyCache calls it
 * to build sInstance.
 */
package app.wifi.scan;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScanCacheFactory extends Lambda implements Function0 {
    public static final ScanCacheFactory INSTANCE = new ScanCacheFactory();

    public ScanCacheFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ScanCache();
    }
}
