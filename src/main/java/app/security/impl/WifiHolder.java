/*
 * Provides one shared WifiHolder, built through HolderFactory while the class initializes, and
 * gives each holder a WifiClient made on its first getClient call.
 */
package app.security.impl;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class WifiHolder {
    public static final Lazy lazyClient = LazyKt.lazy(HolderFactory.INSTANCE);
    /**
     * Must stay below lazyClient, since static fields initialize top to bottom.
     */
    public static final WifiHolder instance = (WifiHolder) lazyClient.getValue();

    /** The device's Wi-Fi, made on first use. */
    public final Lazy<WifiClient> clientLazy = LazyKt.lazy(() -> new WifiClient());

    public final WifiClient getClient() {
        return clientLazy.getValue();
    }
}
