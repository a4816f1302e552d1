/*
 * Zero-argument function object returning a new WifiState per call; ScanHolder's lazy field calls
 * it once, on first read.
 */
package app.security;

import app.security.impl.WifiState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScanFactory extends Lambda implements Function0 {
    public static final ScanFactory INSTANCE = new ScanFactory();

    public ScanFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new WifiState();
    }
}
