/*
 * Function0 that creates a new AdLifecycleCallback on each invoke. Its INSTANCE is the initializer
 * passed to AdLifecycleCallback.lazyInstance, so the callback is built on first access.
 */
package com.app.apiimpl.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLifecycleCallbackFactory extends Lambda implements Function0 {
    @Override
    public AdLifecycleCallback invoke() {
        return new AdLifecycleCallback();
    }

    public AdLifecycleCallbackFactory() {
        super(0);
    }

    public static final AdLifecycleCallbackFactory INSTANCE = new AdLifecycleCallbackFactory();
}
