/*
 * Holds a WifiState that ScanFactory builds on the first getValue call.
 */
package app.security;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ScanHolder {
    public final Lazy lazyScanner = LazyKt.lazy(
            ScanFactory.INSTANCE
    );
}
