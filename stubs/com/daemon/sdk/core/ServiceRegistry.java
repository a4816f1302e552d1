/* Stand-in for the daemon / live-wallpaper keep-alive SDK's service registry (com.daemon.sdk; not served
   by any registry, and its keep-alive services need a device): no daemon SDK runs on a JVM, so no service
   is ever registered and every lookup finds nothing. */
package com.daemon.sdk.core;

public final class ServiceRegistry {
    private ServiceRegistry() {
    }

    /** Returns the service registered under path, or null: none is registered here. */
    public static Object lookup(String path) {
        return null;
    }
}
