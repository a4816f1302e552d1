/*
 * Empty class shared as a single lazily created instance. CompatAdsSuspend reads it, which builds
 * it on first access.
 */
package app.autosize.compat;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.LazyKt;

public final class SingletonHolder {
    public static final SingletonHolder Companion = null;
    public static final Lazy instanceLazy$delegate = LazyKt.lazy(SingletonFactory.INSTANCE);

    public SingletonHolder() {
    }

    public /* synthetic */ SingletonHolder(DefaultConstructorMarker marker) {
        this();
    }
}
