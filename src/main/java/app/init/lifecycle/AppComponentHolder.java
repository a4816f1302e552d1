package app.init.lifecycle;

import android.app.Application;

import app.init.di.BaseAppComponent;
import app.init.di.DaggerAppComponent;
import kotlin.jvm.internal.Intrinsics;

public final class AppComponentHolder {

    public static final AppComponentHolder instance = new AppComponentHolder();

    /**
     * Never returns null: before a component is stored, this call throws.
     */
    public final BaseAppComponent getBaseComponent() {
        BaseAppComponent component = baseComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
            throw null;
        }
        return component;
    }

    public final Application getApplication() {
        Application application = ((DaggerAppComponent) getBaseComponent()).applicationProvider.get();
        return application;
    }

    /**
     * AppInitializer.attach writes this only while it is still null.
     */
    public static BaseAppComponent baseComponent;
}
