package app.security;

import kotlin.Lazy;

import ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o;

public final class ScanHolder {
    /**
     * Each ScanHolder gets its own Lazy over the shared ScanFactory.
     */
    public final Lazy lazyScanner = o0oOoO0o.o00Ooo(
            ScanFactory.INSTANCE
    );
}
