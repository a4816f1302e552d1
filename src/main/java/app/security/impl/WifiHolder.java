package app.security.impl;

import kotlin.Lazy;

import ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o;

public final class WifiHolder {
    /**
     * Static, so one Lazy is shared by every user of this class.
     */
    public static final Lazy lazyClient = o0oOoO0o.o00Ooo(HolderFactory.INSTANCE);
    public static final WifiHolder sInstance = null;
}
