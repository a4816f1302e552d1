package net.pmandroidctt.dlctsalgebra.bkm;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import app.init.lifecycle.AppComponentHolder;

/**
 * Robolectric makes a new Application for each test but keeps static fields: what a process keeps
 * once, the app component, ARouter's start with its Application and the crash handler, is cleared so that each test's
 * Application sets up its own.
 */
public class ProcessPerTest implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AppComponentHolder.baseAppComponent = null;
        // A new process starts without the app's crash handler, which an earlier test's Application set; a call that
        // an earlier test left running must not end the whole test run through it.
        Thread.setDefaultUncaughtExceptionHandler(null);
        ClassLoader loader = ARouter.class.getClassLoader();
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.launcher._ARouter"),
                "hasInit", false);
        ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.core.Warehouse"), "clear");
    }
}
