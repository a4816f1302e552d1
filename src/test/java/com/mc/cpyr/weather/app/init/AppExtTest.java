package com.mc.cpyr.weather.app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dn.vi.app.base.app.callback.IAppCallback;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.callback.ClickMonitor;
import app.ad.init.InitResult;
import app.ads.core.config.preload.AdLoadError;
import app.cyvatra.CrashHandlerInitCallback;
import app.cyvatra.ProcessCheckFunction;
import app.entry.score.ActivityLauncher;
import app.init.lifecycle.AppComponentHolder;
import app.init.lifecycle.AppInitializer;
import app.init.lifecycle.callback.CallbackProvider;
import app.melbetor.MelbeTorFilter;
import app.melbetor.MelbeTorInitCallback;
import app.platform.common.service.feature.FeatureGate;
import app.welcome.WelcomeStore;

@RunWith(RobolectricTestRunner.class)
public class AppExtTest {

    @Test
    public void startsFromTheManifestAndRunsItsCallbacksInPriorityOrder() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppExt);
        AppInitializer initializer = ((AppExt) app).getInitializer();
        assertTrue(initializer instanceof AppExt.InitApplication);
        assertTrue(AppComponentHolder.getApplication() instanceof AppExt);

        // The manifest names the callbacks; they are attached sorted by priority...
        List<IAppCallback> callbacks = CallbackProvider.getInstance().callbacks;
        int crash = -1;
        int melbeTor = -1;
        for (int i = 0; i < callbacks.size(); i++) {
            if (i > 0) {
                assertTrue(callbacks.get(i - 1).getPriority() <= callbacks.get(i).getPriority());
            }
            crash = callbacks.get(i) instanceof CrashHandlerInitCallback ? i : crash;
            melbeTor = callbacks.get(i) instanceof MelbeTorInitCallback ? i : melbeTor;
        }
        assertTrue(crash >= 0 && melbeTor > crash);
        // ...and created in that order: each adds its ad-click filter when created.
        List<ClickMonitor<InitResult, Boolean>> filters = AdLoadError.Companion.getInstance().adClickCallbackList;
        assertTrue(filters.get(filters.size() - 2) instanceof ProcessCheckFunction);
        assertSame(MelbeTorFilter.INSTANCE, filters.get(filters.size() - 1));

        // The app's hooks were called: its info from the manifest, its launcher, its wallpaper params.
        assertEquals("yy", initializer.appInfo.getChannel());
        assertEquals("yy", FeatureGate.getChannel());
        assertTrue(initializer.launcher instanceof ActivityLauncher);
        assertSame(ClassSupplier.INSTANCE, initializer.wallpaperParams.mainActivityClass);
        assertTrue(AdLoadError.Companion.getInstance().timeouts.get("video") == 10000L);

        // MMKV was initialised at start, so the welcome store keeps the agreement time.
        WelcomeStore.getInstance().saveProtocolTime(1234L);
        assertEquals(1234L, WelcomeStore.getInstance().storage.getLong("welcome:protocol:time", 0L));
    }
}
