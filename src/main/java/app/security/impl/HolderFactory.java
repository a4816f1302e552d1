/*
 * Zero-argument function object returning a new WifiHolder; WifiHolder's static lazyClient calls
 * it to build the shared instance.
 */
package app.security.impl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class HolderFactory extends Lambda implements Function0 {
    public static final HolderFactory INSTANCE = new HolderFactory();

    public HolderFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new WifiHolder();
    }
}
