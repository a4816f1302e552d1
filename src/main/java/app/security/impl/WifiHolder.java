package app.security.impl;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class WifiHolder {
    /**
     * Static, so one Lazy is shared by every user of this class.
     */
    public static final Lazy lazyClient = LazyKt.lazy(HolderFactory.INSTANCE);
    public static final WifiHolder sInstance = null;
}
