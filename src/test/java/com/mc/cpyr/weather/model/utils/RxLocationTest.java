package com.mc.cpyr.weather.model.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.weather.app.data.city.manager.CacheRegistry;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.model.CityInfo;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import io.reactivex.rxjava3.subscribers.TestSubscriber;
import localserver.LocalServer;

/** Locating the city when the device gives no fix. */
@RunWith(RobolectricTestRunner.class)
public class RxLocationTest {

    @After
    public void realClock() {
        RxJavaPlugins.reset();
    }

    @Test
    public void withoutAFixTheLocationTimesOutToTheIpLocationsCity() throws Exception {
        RxLocation.baseUrl = LocalServer.start() + "/";
        // The device may locate, but no fix comes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        TestSubscriber<CityInfo> located = CacheRegistry.INSTANCE.rxLocation(RuntimeEnvironment.getApplication()).test();
        shadowOf(Looper.getMainLooper()).idle();
        clock.advanceTimeBy(RxLocation.FIX_TIMEOUT_SECONDS - 1, TimeUnit.SECONDS);
        located.assertNoValues();

        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        located.awaitCount(1);
        // The local server places a local caller in its first city.
        assertEquals("110100", located.values().get(0).cityCode);
    }
}
