/*
 * Base for the animators. onPause and onResume are bound to ON_PAUSE and ON_RESUME and are final,
 * so subclasses inherit them unchanged.
 */
package com.vellafen.baselib.view.anim;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class BaseAnimator implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        throw null;
    }
    
    
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        throw null;
    }
}
