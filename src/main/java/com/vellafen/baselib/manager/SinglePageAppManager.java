package com.vellafen.baselib.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import o00oo0o0.oo0o0000.o0oOoO0o.o0oOoO0o;

/**
 * Lifecycle observer that registers on resume and unregisters on pause.
 */
public final class SinglePageAppManager implements LifecycleObserver {
    
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void register() {
        o0oOoO0o.o0oOoO0o(null);
        throw null;
    }
    
    /**
     * Undoes the resume registration, so the two stay paired across the lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void unregister() {
        o0oOoO0o.o0oOoO0o(null).O00O000(null);
    }
}
