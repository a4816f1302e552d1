/*
 * Supplies a no-argument function that reads the app-wide base component from AppComponentHolder
 * and returns the service it provides; WXManager passes the shared INSTANCE to a lazy delegate.
 */
package com.mc.cpyr.wxsdk;

import app.base.core.lib.arch.di.AppComponent;
import app.base.core.lib.arch.di.BaseAppComponent;
import app.init.lifecycle.AppComponentHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComponentProvider extends Lambda implements Function0 {
    public static final ComponentProvider INSTANCE = new ComponentProvider();

    public ComponentProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        AppComponent baseComponent = AppComponentHolder.baseAppComponent;
        // Calling this before the holder's component is set throws an uninitialized-property
        // error.
        if (baseComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
            throw null;
        }
        return ((BaseAppComponent) baseComponent).provideService();
    }
}
