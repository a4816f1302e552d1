/*
 * Zero-argument function object returning a new NetworkCheckImpl per call; ServiceHolder passes
 * its INSTANCE as the initializer of a lazy field.
 */
package app.security;

import app.security.impl.NetworkCheckImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory extends Lambda implements Function0 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new NetworkCheckImpl();
    }
}
