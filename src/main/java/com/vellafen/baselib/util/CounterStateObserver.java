/*
 * Lifecycle observer that receives every event of the owner it is added to through the single
 * onStateChanged callback.
 */
package com.vellafen.baselib.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 计数器辅助类
 */
public final class CounterStateObserver implements LifecycleEventObserver {

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        throw null;
    }

}
