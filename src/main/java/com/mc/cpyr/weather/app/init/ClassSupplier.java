/*
 * Callable whose call always returns TabActivity.class. Its shared INSTANCE is passed to DDParams
 * by AppExt.InitApplication.
 */
package com.mc.cpyr.weather.app.init;

import java.util.concurrent.Callable;

import app.tabs2.TabActivity;

public final class ClassSupplier<V> implements Callable {
    public static final ClassSupplier INSTANCE = new ClassSupplier<>();

    @Override
    public Object call() {
        return TabActivity.class;
    }
}
