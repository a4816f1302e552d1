/*
 * Holds the one Dagger component built during application start-up and gives out the Application
 * from it. AppInitializer.attach stores the component in baseAppComponent, and any call to
 * getBaseComponent, getApplication or getContext before that throws an uninitialized-property
 * exception.
 */
package app.init.lifecycle;

import android.app.Application;
import android.content.Context;

import app.init.di.BaseAppComponent;
import app.init.di.DaggerAppComponent;
import kotlin.jvm.internal.Intrinsics;

public final class AppComponentHolder {

    public static final AppComponentHolder instance = new AppComponentHolder();
    /**
     * The three static names refer to the same object.
     */
    public static final AppComponentHolder INSTANCE = instance;
    public static final AppComponentHolder Companion = instance;

    public final BaseAppComponent getBaseComponent() {
        BaseAppComponent component = baseAppComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
            throw null;
        }
        return component;
    }

    public static Application getApplication() {
        Application application = ((DaggerAppComponent) instance.getBaseComponent()).applicationProvider.get();
        return application;
    }

    public static Context getContext() {
        return getApplication();
    }

    public static BaseAppComponent baseAppComponent;
}
