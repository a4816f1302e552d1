/*
 * A lifecycle observer whose removeState callback is tied to the observed lifecycle's ON_DESTROY
 * event.
 */
package com.vellafen.baselib.view.state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class StateExtKt$state$1 implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void removeState() {
        throw null;
    }
}
