package com.mc.cpyr.mrhtq.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.app.core.weather.data.source.WeatherAPI;
import com.mc.cpyr.weather.model.utils.RxLocation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.locate.util.LocationPermissionDialog;
import app.result.state.Outcome;
import app.weather.data.ForecastDisplay;
import app.weather.data.WeatherConverter;
import app.weather.handler.AdClickHandler;
import app.weather.handler.CacheRegistry;
import app.weather.model.CityInfo;
import app.weather.model.DailyForecast;
import app.weather.work.CityLocationCallback;
import app.weather.work.CityLocationUpdateCoroutine;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import com.app.apiimpl.ad.AdCore;
import app.tabs2.TabActivity;
import localserver.LocalServer;
import media.bgm.service.BgmService;
import net.pmandroidctt.dlctsalgebra.bkm.R;
import net.pmandroidctt.dlctsalgebra.bkm.ProcessPerTest;

/** The weather tab as the main screen opens it, on a device whose network location fix is in Shanghai. */
@RunWith(RobolectricTestRunner.class)
public class WeatherHomeFragmentTest {

    /** The current city and its weather are process state: the next test starts without them. */
    @After
    public void forgetTheCity() {
        CacheRegistry.cityStore.setValue(null);
        AdClickHandler.realtimeStore.setValue(null);
    }

    @Test
    public void thePageFillsWithTheLocatedCitysWeather() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String server = LocalServer.start() + "/";
        WeatherAPI.client.baseUrl = server;
        RxLocation.baseUrl = server;
        ProcessPerTest.startWorkManager(app);
        // Its network is up and validated.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        fix.setTime(System.currentTimeMillis());

        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        WeatherHomeFragment page = (WeatherHomeFragment) activity.getViewPager().getAdapter()
                .instantiateItem(activity.getViewPager(), 0);
        runStartedServices(app);
        // The service's default path queues the next location update; the prompt is answered after that.
        for (int i = 0; i < 100 && WorkManager.getInstance(app).getWorkInfosForUniqueWork("upt:loc").get().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The page's location prompt, then the system's: both agreed to.
        LocationPermissionDialog prompt = (LocationPermissionDialog) page.getChildFragmentManager().findFragmentByTag("location");
        prompt.binding.messageText.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        // The weather update that the located city queues waits its initial delay on the wall clock, not on the
        // looper's clock: the test gives it real time.
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline && page.daysView.findViewById(R.id.day_list) instanceof RecyclerView
                && ((RecyclerView) page.daysView.findViewById(R.id.day_list)).getAdapter().getItemCount() == 0) {
            runStartedServices(app);
            if (!locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty()) {
                locations.simulateLocation(fix);
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }

        assertEquals("上海", page.topBar.locationText.getText().toString());
        String temperature = page.realView.binding.temperatureText.getText().toString();
        assertTrue(temperature, temperature.matches("-?\\d+°"));
        RecyclerView days = page.daysView.findViewById(R.id.day_list);
        assertEquals(15, days.getAdapter().getItemCount());
        assertTrue(page.requireView().getVisibility() == View.VISIBLE);
        // A later start shows the kept city in its top bar at once.
        TabActivity again = Robolectric.buildActivity(TabActivity.class).setup().get();
        WeatherHomeFragment second = (WeatherHomeFragment) again.getViewPager().getAdapter().instantiateItem(again.getViewPager(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海", second.topBar.locationText.getText().toString());
    }

    @Test
    public void listenReadsTheWeatherAloudOverBackgroundMusic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WeatherHomeFragment page = hangzhouPage();

        String now = "现在" + page.realView.binding.componentBinding.getTemperature() + "度";
        page.realView.binding.listenLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
        assertTrue(spoken, spoken.contains(now));
        // The reading has ended: the next tap reads again.
        page.realView.binding.listenLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList().size());
        Intent started;
        boolean music = false;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            music |= started.getComponent().getClassName().equals(BgmService.class.getName())
                    && "action_play".equals(started.getAction());
        }
        assertTrue(music);
    }

    @Test
    public void theAdRowShowsTheWeatherMessageAd() {
        System.setProperty("ad.image.url", LocalServer.start() + "/ad/image");
        try {
            AdCore.start();
            TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
            AdCore.resumed(activity);
            WeatherHomeFragment page = (WeatherHomeFragment) activity.getViewPager().getAdapter()
                    .instantiateItem(activity.getViewPager(), 0);
            ArrayList<View> ad = new ArrayList<>();
            for (int i = 0; i < 100 && ad.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                page.adView.findViewsWithText(ad, "广告 1002", View.FIND_VIEWS_WITH_TEXT);
            }
            assertTrue(!ad.isEmpty());
        } finally {
            System.clearProperty("ad.image.url");
        }
    }

    @Test
    public void anotherCitysWeatherStaysOffThePage() throws Exception {
        WeatherHomeFragment page = hangzhouPage();
        Outcome hangzhou = AdClickHandler.realtimeStore.getValue();
        String shown = page.realView.binding.temperatureText.getText().toString();
        assertNotNull(hangzhou);

        // City management's rows ask for each kept city's weather in the same way (CityAdapter).
        load(WeatherAPI.client.fetchRealtime("230100", "230100", "黑龙江省"));
        assertSame(hangzhou, AdClickHandler.realtimeStore.getValue());
        assertEquals(shown, page.realView.binding.temperatureText.getText().toString());
    }

    @Test
    public void theDailyForecastKeepsEachDaysDaytimeAndNightWeather() throws Exception {
        WeatherAPI.client.baseUrl = LocalServer.start() + "/";
        AtomicReference<DailyForecast> daily = new AtomicReference<>();
        WeatherAPI.client.fetchDaily("330100", "330100", "浙江省").subscribe(daily::set);
        for (int i = 0; i < 200 && daily.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ForecastDisplay forecast = new WeatherConverter().toForecast(daily.get());
        assertEquals(forecast.getDays().size(), forecast.getDayItems().size());
        assertEquals(daily.get().skycons20hTo32h.get(1).value, forecast.getNightItems().get(1).getWeatherCode().toString());
    }

    @Test
    public void aCityLocatedInTheBackgroundStillQueuesItsWeatherUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProcessPerTest.startWorkManager(app);
        // Android 8 and later start no service for an app in the background.
        ContextWrapper background = new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("Not allowed to start service " + service + ": app is in background");
            }
        };
        CityInfo city = new CityInfo();
        city.cityCode = "330100";
        new CityLocationUpdateCoroutine(new CityLocationCallback(background) { }, city, null).invokeSuspend(Unit.INSTANCE);
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("upt:we").get().size());
    }

    /** The weather tab's page with Hangzhou current and its realtime weather loaded. */
    static WeatherHomeFragment hangzhouPage() throws InterruptedException {
        WeatherAPI.client.baseUrl = LocalServer.start() + "/";
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        WeatherHomeFragment page = (WeatherHomeFragment) activity.getViewPager().getAdapter()
                .instantiateItem(activity.getViewPager(), 0);
        current("330100");
        load(WeatherAPI.client.fetchRealtime("330100", "330100", "浙江省"));
        return page;
    }

    /** Makes the city of the area code current, as a pick or a location does. */
    static void current(String code) {
        CityInfo city = new CityInfo();
        city.cityCode = code;
        CacheRegistry.cityStore.setValue(new Outcome.Success<>(city));
    }

    /** Waits for the request's answer, which comes on the main thread. */
    static void load(Observable<?> request) throws InterruptedException {
        AtomicBoolean answered = new AtomicBoolean();
        request.subscribe(answer -> answered.set(true));
        for (int i = 0; i < 200 && !answered.get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the services that the app started, as the system would. */
    static void runStartedServices(Application app) throws Exception {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> service = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(service, started).create().startCommand(0, 1);
        }
    }
}
