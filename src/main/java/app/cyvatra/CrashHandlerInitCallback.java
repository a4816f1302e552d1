/*
 * On application creation, installs CrashReporter's uncaught exception handler once per process,
 * registers the lazily created WifiApHelperKt instance for activity lifecycle events, adds the
 * AwakeLifecycle singleton to that instance's listeners, and appends a ProcessCheckFunction bound
 * to the application to AdLoadError's ad click callback list. The other lifecycle hooks only check
 * their arguments for null.
 */
package app.cyvatra;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import app.WifiApHelperKt;
import app.ads.core.config.preload.AdLoadError;
import app.awake.AwakeLifecycle;
import app.process.CrashReporter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 崩溃捕获处理回调
 *
 * 该回调在应用创建时执行，负责初始化崩溃捕获处理系统。
 */
public final class CrashHandlerInitCallback implements IAppCallback {
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void onCreate(Application app) {

        // checkNotNullParameter throws a NullPointerException naming "application" when app is
        // null, before any state is touched.
        Intrinsics.checkNotNullParameter(app, "application");
        // Install the crash handler only once, keeping the previous default handler
        if (!CrashReporter.initialized) {
            // The flag is set before the handler swap, so a second call never stores uncaughtHandler
            // as its own defaultHandler.
            CrashReporter.initialized = true;
            CrashReporter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(CrashReporter.uncaughtHandler);
        }

        // Unlike the crash handler, these steps have no guard, so each onCreate call registers the
        // receiver and adds the listener once more.
        app.registerActivityLifecycleCallbacks((WifiApHelperKt) WifiApHelperKt.receiver.getValue());
        // getValue returns the same lazily created instance that was registered just above.
        WifiApHelperKt helper = (WifiApHelperKt) WifiApHelperKt.receiver.getValue();
        AwakeLifecycle awakeLifecycle = (AwakeLifecycle) AwakeLifecycle.instanceLazy.getValue();
        helper.listeners.add(awakeLifecycle);

        // A new ProcessCheckFunction holds this application for the checks it runs on each
        // callback.
        AdLoadError.Companion.getInstance().adClickCallbackList.add(new ProcessCheckFunction(app));
    }

    @Override
    public void onTrimMemory(Application application2, int i) {
        Intrinsics.checkNotNullParameter(application2, "application");
    }

    @Override
    public void attachBaseContext(Application application1, Context context) {
        Intrinsics.checkNotNullParameter(application1, "application");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public void onLowMemory(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

}
