/*
 * Lifecycle observer whose register runs on each ON_RESUME and unregister on each ON_PAUSE of the
 * owner it is added to. Both methods go through the process-wide LocalBroadcastManager instance.
 */
package com.vellafen.baselib.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class SinglePageAppManager implements LifecycleObserver {
    
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void register() {
        LocalBroadcastManager.getInstance(null);
        throw null;
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void unregister() {
        LocalBroadcastManager.getInstance(null).unregisterReceiver(null);
    }
}
