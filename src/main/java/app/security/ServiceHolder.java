package app.security;

import kotlin.Lazy;

import ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o;

public final class ServiceHolder {
    /**
     * Built per holder instance from the shared ServiceFactory and stored as a Lazy.
     */
    public final Lazy lazyService = o0oOoO0o.o00Ooo(
            ServiceFactory.INSTANCE
    );
}
