/*
 * Application base that forwards each process lifecycle event to one AppInitializer and to the
 * IAppCallback list held by CallbackProvider. attachBaseContext installs MultiDex and runs attach,
 * which builds and stores that list, and onCreate runs initCallbacks. Low-memory, trim and
 * terminate events go to the same list in its sorted order.
 */
package app.init.lifecycle;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;
import com.mc.cpyr.weather.app.init.AppExt;

import app.init.lifecycle.callback.CallbackProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public abstract class BaseApplication extends Application {

    /**
     * Created on first use, which is attachBaseContext. The cast requires the subclass to be
     * AppExt; otherwise it throws ClassCastException.
     */
    public final Lazy initializerLazy = LazyKt.lazy(() -> new AppExt.InitApplication((AppExt) BaseApplication.this));

    public final AppInitializer getInitializer() {
        return (AppInitializer) initializerLazy.getValue();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex goes in before attach, so classes that attach loads by reflection can be found
        // in secondary dex files.
        androidx.multidex.MultiDex.install(this);
        getInitializer().attach(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getInitializer().initCallbacks();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        AppInitializer initializer = getInitializer();

        CallbackProvider instance = CallbackProvider.getInstance();
        Application application = initializer.application;
        List<IAppCallback> callbacks = instance.callbacks;
        // A null list, left when attach found no initializer names, sends the event to no
        // callback.
        if (callbacks != null) {
            for (IAppCallback callback : callbacks) {
                String message = "AppCb, it lowMemory (" + callback + ")";
                callback.onLowMemory(application);
            }
        }
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        AppInitializer initializer = getInitializer();
        CallbackProvider instance = CallbackProvider.getInstance();
        Application application = initializer.application;
        List<IAppCallback> callbacks = instance.callbacks;
        if (callbacks != null) {
            for (IAppCallback callback : callbacks) {
                String message = "AppCb, it terminated (" + callback + ")";
                callback.onTerminate(application);
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        AppInitializer initializer = getInitializer();
        CallbackProvider instance = CallbackProvider.getInstance();
        Application application = initializer.application;
        List<IAppCallback> callbacks = instance.callbacks;
        if (callbacks != null) {
            for (IAppCallback callback : callbacks) {
                String message = "AppCb, it trimMemory (" + callback + ")";
                callback.onTrimMemory(application, level);
            }
        }
    }
}
