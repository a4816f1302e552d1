/*
 * Zero-argument Kotlin function object whose every call builds a new WifiClient; SocialAgent
 * passes its shared INSTANCE to a lazy delegate.
 */
package app.security;

import app.security.impl.WifiClient;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ClientProvider extends Lambda implements Function0 {
    public static final ClientProvider INSTANCE = new ClientProvider();

    public ClientProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new WifiClient();
    }
}
