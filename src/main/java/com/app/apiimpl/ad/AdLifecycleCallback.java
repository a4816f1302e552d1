/*
 * Watches activity lifecycle events but acts on one of them. When an AdActivity resumes while the
 * hasResumed flag is still false, it sets the flag and asks ConfigHelper to start its cache load;
 * every other callback is empty. A shared instance is built lazily through
 * AdLifecycleCallbackFactory. The flag belongs to each instance, so a second instance would
 * trigger the load again.
 */
package com.app.apiimpl.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import com.app.api.common.AdActivity;
import app.ad.config.ConfigHelper;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity a, Bundle b) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    // Starts the cache load once, on the first resumed AdActivity.
    @Override
    public void onActivityResumed(Activity a) {
        // The flag is checked first, so after the first load every resume returns here whatever
        // the activity type.
        if (this.hasResumed.get() || !(a instanceof AdActivity)) {
            return;
        }
        hasResumed.set(true);
        ConfigHelper.INSTANCE.startCacheLoad();
    }

    @Override
    public void onActivityPaused(Activity a) {
        
    }

    @Override
    public void onActivityStopped(Activity a) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }

    public static final class Companion {
        public Companion() {
            
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Built by AdLifecycleCallbackFactory on the first getValue(). Companion has no accessor here,
     * so callers read lazyInstance directly.
     */
    public static final Lazy<AdLifecycleCallback> lazyInstance = LazyKt.lazy(AdLifecycleCallbackFactory.INSTANCE);

    public AdLifecycleCallback() {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.hasResumed = atomicBoolean;
    }

    /**
     * Starts false in the constructor, and this class never resets it once it is true.
     */
    public AtomicBoolean hasResumed;
}
