/*
 * Supplies the lazy initializer for the detail fragment's adapter, building a MultiTypeAdapter
 * that binds WifiDevice items with a DeleteClickListener.
 */
package com.vellafen.sceneslib.ui.scenes.model.networkcheck.detail;

import app.scenes.model.WifiDevice;
import app.lib.scenes.ui.adapter.DeleteClickListener;

import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the adapter for the device list on first use.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    /**
     * Shared instance handed to LazyKt.lazy; each invoke builds a new adapter, so the Lazy keeps
     * one per fragment.
     */
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        MultiTypeAdapter networkCheckAdapter = new MultiTypeAdapter();
        networkCheckAdapter.register(WifiDevice.class, new DeleteClickListener());
        return networkCheckAdapter;
    }
}
