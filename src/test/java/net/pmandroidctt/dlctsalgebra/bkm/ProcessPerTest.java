package net.pmandroidctt.dlctsalgebra.bkm;

import android.content.Context;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.disposables.Disposable;

import org.robolectric.Robolectric;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

import app.boot.module.ModuleRegistry;
import app.channel.SdkFacade;
import app.config.online.OnlineConfigHolder;
import com.sdk.channel.core.agreement.AgreementState;
import app.channel.config.SplashConfig;
import app.core.common.ads.config.store.AdConfigHolder;
import app.core.singleton.Singleton;
import app.init.AdConfigConsumer;
import app.init.OnlineConfigConsumer;
import app.init.lifecycle.AppComponentHolder;
import app.platform.common.service.config.OnlineConfigStore;
import app.platform.PlatformManager;
import app.share.task.SocialAgent;
import app.share.task.WxConfigFetcher;
import app.welcome.WelcomeStore;

/**
 * Robolectric makes a new Application for each test but keeps static fields: what a process keeps
 * once, the app component, ARouter's start with its Application, the crash handler and the channel
 * SDK's start (its app info, agreement style, singletons and the configurations it loaded), is cleared so that each test's
 * Application sets up its own.
 */
public class ProcessPerTest implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // A WeChat config fetch that an earlier test's start left running ends in that test's process: its answer is
        // saved (on the main thread) through that process's channel SDK before the SDK's singletons go below.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof WxConfigFetcher) {
                try {
                    thread.join(10000);
                } catch (InterruptedException ignored) {
                }
            }
        }
        if (Looper.getMainLooper() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Nor an online config fetch that an earlier test's start left running: its end, posted to the main looper, may
        // have gone with that test's looper, and it would count as running in every later test.
        Disposable fetch = OnlineConfigHolder.pendingJob;
        if (fetch != null) {
            fetch.dispose();
            OnlineConfigHolder.pendingJob = null;
        }
        AppComponentHolder.baseAppComponent = null;
        // A new process starts without the app's crash handler, which an earlier test's Application set; a call that
        // an earlier test left running must not end the whole test run through it.
        Thread.setDefaultUncaughtExceptionHandler(null);
        ClassLoader loader = ARouter.class.getClassLoader();
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.launcher._ARouter"),
                "hasInit", false);
        ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.core.Warehouse"), "clear");
        // The channel SDK starts once a process: its started flags, settings and singletons go too.
        SdkFacade.sdkInitialized = false;
        SplashConfig.instance = null;
        PlatformManager.getInstance().config.initEnabled = false;
        Singleton.InstanceRegistry.instances.clear();
        ((ModuleRegistry) ModuleRegistry.defaultProvider.getValue()).delegate = null;
        // The ad and MM configurations that an earlier test's start loaded (none before the first test's main looper).
        if (Looper.getMainLooper() != null) {
            AdConfigHolder.getInstance().adConfigResult.set(null);
            AdConfigHolder.getInstance().mmConfigResult.set(null);
            // Nor an earlier test's launcher that still observes them (a new one adds the same observers).
            AdConfigHolder.getInstance().adConfigLiveData.removeObserver(AdConfigConsumer.INSTANCE);
            OnlineConfigStore.onlineConfigLiveData.removeObserver(OnlineConfigConsumer.INSTANCE);
        }
        AgreementState.getInstance().loaded = false;
        AgreementState.getInstance().cachedValue = -1;
        ReflectionHelpers.setStaticField(SocialAgent.class, "instance", null);
        // A new install: the agreement that an earlier test's app stored (in the store the app keeps open) is not there,
        // so the app's start does not start the channel SDK before its launcher.
        if (WelcomeStore.instanceLazy.isInitialized()) {
            WelcomeStore.getInstance().storage.clearAll();
        }
    }

    /**
     * Starts WorkManager as a device does with the app, in the app's own process; Robolectric doesn't, and keeps an
     * earlier test's start-up and WorkManager (with its process check) in static fields.
     */
    public static void startWorkManager(Context context) {
        context.getApplicationInfo().processName = context.getPackageName();
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
    }
}
