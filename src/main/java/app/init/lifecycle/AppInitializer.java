/*
 * Runs application start-up in two phases that BaseApplication drives: attach during
 * attachBaseContext, then initCallbacks during onCreate. attach initializes MMKV, starts activity
 * counting, builds the Dagger component and hands it to AppComponentHolder, and asks the subclass
 * hooks for app info and a launcher. It then loads the IAppCallback classes named by
 * CallbackProvider, sorts them and stores them on the provider. initCallbacks later reads that
 * same stored list to deliver onCreate, so attach must run first for any callback to receive it.
 * Subclasses fill the empty hooks: onAttach, onInit, onProcessInit, getAppInfo, createLauncher and
 * createWallpaperParams.
 */
package app.init.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dn.vi.app.base.app.callback.IAppCallback;
import com.tencent.mmkv.MMKV;

import app.base.common.service.launch.LaunchHandler;
import app.galrivia.DDParams;
import app.info.AppInfo;
import app.info.CacheHolder;

import app.init.di.AppModule;
import app.init.di.DaggerAppComponent;
import app.init.lifecycle.callback.CallbackComparator;
import app.init.lifecycle.callback.CallbackProvider;
import app.util.ProcessUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

public class AppInitializer {

    public final Application application;


    public AppStatus appStatus;

    /**
     * What the app's hooks gave: its AppInfo (also in CacheHolder.cache), the launcher that opens
     * the main screen, and the wallpaper parameters.
     */
    public AppInfo appInfo;
    public LaunchHandler launcher;
    public DDParams wallpaperParams;
    /**
     * Counts activities across the whole application: createdCount rises on create and falls on
     * destroy, and resumedCount rises on resume and falls on pause, so it holds the number
     * currently resumed.
     */
    public static final class ActivityCounter implements Application.ActivityLifecycleCallbacks {

        public int createdCount;

        public int resumedCount;

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            createdCount++;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedCount++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumedCount--;
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (--createdCount == 0) {
                System.currentTimeMillis();
            }
        }

    }

    /**
     * Takes the counter only to check that it is non-null and keeps no reference to it.
     */
    public static final class AppStatusImpl implements AppStatus {

        public AppStatusImpl(AppInitializer.ActivityCounter detector) {
            Intrinsics.checkNotNullParameter(detector, "detector");
        }

    }

    public AppInitializer(Application app) {
        this.application = app;
    }

    public void onAttach(Context context) {
    }

    public void onInit() {
    }

    public void onProcessInit(String processName, boolean inMainProcess) {
        Intrinsics.checkNotNullParameter(processName, "processName");

    }

    /**
     * These default hooks return null, which makes attach skip the cache write and initCallbacks
     * skip appInfo.init.
     */
    public AppInfo getAppInfo() {
        return null;
    }

    public LaunchHandler createLauncher() {
        return null;
    }

    public DDParams createWallpaperParams() {
        return null;
    }

    public void initCallbacks() {
        final String procName = ProcessUtils.getProcessName();
        Intrinsics.checkNotNullParameter(procName, "procName");
        // A colon in the process name marks a secondary process, for example "pkg:remote"; the
        // main process name has none.
        boolean inAdSdkProcess = StringsKt.indexOf((CharSequence) procName, ':', 0, false) != -1;
        // Installed in every process, before any start-up callback runs.
        RxJavaPlugins.setErrorHandler(new GlobalErrorHandler());
        // onProcessInit runs only in the main process.
        if (!inAdSdkProcess) {
            // The second argument is always true at this point.
            onProcessInit(procName, !inAdSdkProcess);
            wallpaperParams = createWallpaperParams();
        }
        CallbackProvider instance
                = CallbackProvider.getInstance();
        Application application = this.application;
        // Null when attach found no initializer list or never reached discovery; in that case no
        // callback gets onCreate.
        List<IAppCallback> callbacks = instance.callbacks;
        if (callbacks != null) {
            for (IAppCallback callback : callbacks) {
                String message = "AppCb, it created (" + callback + ")";
                callback.onCreate(application);
            }
        }
        // After the start-up plug-ins, so the channel SDK has its Application and its
        // ConfigEvtevel.xml settings when the app info starts it.
        if (appInfo != null) {
            appInfo.init(application);
        }
    }

    public void attach(Context baseContext) {
        onAttach(baseContext);
        // MMKV is initialized after onAttach and before onInit, so onInit and the later steps may
        // use it.
        MMKV.initialize(baseContext);
        onInit();
        AppInitializer.ActivityCounter detector = new AppInitializer.ActivityCounter();
        // Registered during attachBaseContext, before any activity is created.
        application.registerActivityLifecycleCallbacks(detector);
        appStatus = new AppInitializer.AppStatusImpl(detector);
        // 初始化组件
        AppModule module = new AppModule(this, appStatus);
        DaggerAppComponent app = new DaggerAppComponent(module, null);
        AppComponentHolder instance = AppComponentHolder.instance;
        Intrinsics.checkNotNullExpressionValue(app, "appComponent");
        // Double-checked under the holder's lock, so only the first component stored is kept and a
        // repeated attach does not replace it.
        if (AppComponentHolder.baseAppComponent == null) {
            synchronized (instance) {
                if (AppComponentHolder.baseAppComponent == null) {
                    AppComponentHolder.baseAppComponent = app;
                }
            }
        }
        // Called after the component is stored, so the hook can reach it through
        // AppComponentHolder.
        appInfo = getAppInfo();
        if (appInfo != null) {
            CacheHolder.cache.set(appInfo);
        }
        launcher = createLauncher();


        // A null base context skips discovery and leaves the provider's previous callback list
        // untouched.
        if (baseContext != null) {
            CallbackProvider callbackProvider = CallbackProvider.getInstance();
            Context context = baseContext;
            Application app1 = this.application;
            List<IAppCallback> list = null;
            ArrayList<IAppCallback> found = null;
            try {
                // Each name is loaded by reflection and kept only if it implements IAppCallback
                // and builds through an accessible no-argument constructor. For example, keys
                // ["x.A", "x.B"] where x.B is not an IAppCallback give a list holding a single
                // x.A.
                List<String> keyList = callbackProvider.getInitializerList(context);
                if (keyList == null) {
                    Log.i("AppCb", "getInitializerList error: keyList is null");
                } else {
                    found = new ArrayList<>();
                    for (String name : keyList) {
                        IAppCallback callback;
                        try {
                            Class<?> clazz = Class.forName(name);
                            if (IAppCallback.class.isAssignableFrom(clazz)) {
                                Object created = clazz.getDeclaredConstructor().newInstance();
                                if (!(created instanceof IAppCallback)) {
                                    created = null;
                                }
                                callback = (IAppCallback) created;
                            } else {
                                callback = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback = null;
                        }
                        if (callback != null) {
                            found.add(callback);
                        }
                    }
                    if (!found.isEmpty()) {
                        // Sorting fixes the order used for attachBaseContext and every later callback
                        // event.
                        list = CollectionsKt.sortedWith(found, new CallbackComparator<>());
                    } else {
                        list = found;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // keep whatever callbacks were collected before the failure
                list = found;
            }
            // Stored before the attach calls and read again by initCallbacks and by the
            // BaseApplication memory and terminate handlers; it is null when keyList was null.
            callbackProvider.callbacks = list;
            if (list != null) {
                for (IAppCallback callback : list) {
                    String message = "AppCb, it attached (" + callback + ")";
                    callback.attachBaseContext(app1, context);
                }
            }
        }
    }
}
