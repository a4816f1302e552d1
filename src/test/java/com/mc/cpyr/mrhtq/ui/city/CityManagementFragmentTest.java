package com.mc.cpyr.mrhtq.ui.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.app.core.weather.data.source.WeatherAPI;
import com.app.weather.shared.city.data.CityHandler;
import com.mc.cpyr.mrhtq.ui.home.WeatherHomeFragment;
import com.mc.cpyr.weather.model.utils.RxLocation;
import com.tz.gg.zz.citypicker.ui.CityPickerActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.locate.util.LocationPermissionDialog;
import app.tabs2.TabActivity;
import app.weather.handler.AdClickHandler;
import app.weather.handler.CacheRegistry;
import app.weather.handler.CityInfoStoreFunction;
import app.weather.model.CityInfo;
import city.picker.adapter.CityAdapter;
import lib.city.core.picker.module.location.GpsLocation;
import localserver.LocalServer;
import net.pmandroidctt.dlctsalgebra.bkm.R;
import net.pmandroidctt.dlctsalgebra.bkm.ProcessPerTest;

/** City management, opened from the weather page's city, and the city picker it opens. */
@RunWith(RobolectricTestRunner.class)
public class CityManagementFragmentTest {

    /** The current, located and kept cities and the weather are process state: the next test starts without them. */
    @After
    public void forgetTheCity() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        idle();
        started.clear();
        CacheRegistry.cityStore.setValue(null);
        CacheRegistry.cityStoreTwo.setValue(null);
        GpsLocation.lastCity = null;
        CityHandler.instance.cities.setValue(new ArrayList<>());
        AdClickHandler.realtimeStore.setValue(null);
        AdClickHandler.hourlyStore.setValue(null);
        AdClickHandler.dailyStore.setValue(null);
    }

    @Test
    public void aTappedCityBecomesCurrentAndADeletedOneLeavesTheList() throws Exception {
        WeatherHomeFragment page = weatherPage();
        CityHandler.instance.addCity(city("110100", "北京", "北京市"));
        CityHandler.instance.saveCity(city("330100", "杭州", "浙江省"));
        idle();
        assertEquals("杭州", page.topBar.locationText.getText().toString());

        CityManagementFragment management = openManagement(page);
        row(management, "北京").performClick();
        idle();
        assertTrue(management.requireActivity().isFinishing());
        assertEquals("北京", page.topBar.locationText.getText().toString());

        management = openManagement(page);
        row(management, "杭州").performLongClick();
        idle();
        assertTrue(management.editMode);
        row(management, "杭州").performClick();
        idle();
        assertFalse(names(management).contains("杭州"));
        assertTrue(names(management).contains("北京"));
        assertEquals("北京", page.topBar.locationText.getText().toString());
    }

    @Test
    public void aCityPickedInThePickerBecomesCurrentAndListed() throws Exception {
        WeatherHomeFragment page = weatherPage();
        CityManagementFragment management = openManagement(page);
        CityPickerActivity picker = openPicker(management);
        hot(picker, "上海").performClick();
        idle();

        assertTrue(picker.isFinishing());
        assertTrue(management.requireActivity().isFinishing());
        assertEquals("上海", page.topBar.locationText.getText().toString());
        List<String> kept = new ArrayList<>();
        for (CityInfo city : CityHandler.instance.cityList()) {
            kept.add(city.cityName);
        }
        assertTrue(kept.toString(), kept.contains("上海"));
    }

    @Test
    public void theLocatedCityHeaderLocatesAndShowsTheCitysWeather() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WeatherHomeFragment page = weatherPage();
        RxLocation.baseUrl = WeatherAPI.client.baseUrl;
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
        // The weather service's default path queues the next location update first.
        runStartedServices(app);
        for (int i = 0; i < 100 && WorkManager.getInstance(app).getWorkInfosForUniqueWork("upt:loc").get().isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        CityManagementFragment management = openManagement(page);
        assertEquals(app.getString(R.string.city_locating), header(management).getText().toString());

        // A tap on the header asks for the location: its prompt, then the system's, both agreed to.
        ((View) header(management).getParent()).performClick();
        idle();
        assertTrue(management.locate.state.getValue());
        LocationPermissionDialog prompt = (LocationPermissionDialog) management.getChildFragmentManager()
                .findFragmentByTag("autoLocation");
        prompt.binding.messageText.performClick();
        idle();
        assertFalse(management.locate.state.getValue());
        ShadowActivity.PermissionsRequest request = shadowOf(management.requireActivity()).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        management.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        // The location update and the weather update wait their initial delays on the wall clock.
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline && (!"上海".equals(header(management).getText().toString())
                || ((RecyclerView) page.daysView.findViewById(R.id.day_list)).getAdapter().getItemCount() == 0)) {
            runStartedServices(app);
            if (!locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty()) {
                locations.simulateLocation(fix);
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals("上海", header(management).getText().toString());

        // A long press enters edit mode; leaving it shows the header again, with the weather cached by now.
        ((View) header(management).getParent()).performLongClick();
        idle();
        assertTrue(management.editMode);
        management.editText.performClick();
        View row = (View) header(management).getParent();
        for (int i = 0; i < 100 && row.findViewById(R.id.weatherArea).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(View.VISIBLE, row.findViewById(R.id.weatherArea).getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.weatherDesc)).getText().length() > 0);
        String range = ((TextView) row.findViewById(R.id.temperature)).getText().toString();
        assertTrue(range, range.matches("-?\\d+~-?\\d+°"));
    }

    @Test
    public void pickingTheLocatedCityKeepsItsRowCurrent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WeatherHomeFragment page = weatherPage();
        RxLocation.baseUrl = WeatherAPI.client.baseUrl;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        fix.setTime(System.currentTimeMillis());
        // The city as the location answers name it.
        AtomicReference<CityInfo> located = new AtomicReference<>();
        com.weather.app.data.city.manager.CacheRegistry.INSTANCE.rxLocation(app).subscribe(located::set);
        for (int i = 0; i < 200 && located.get() == null; i++) {
            if (!locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty()) {
                locations.simulateLocation(fix);
            }
            Thread.sleep(20);
            idle();
        }
        CityHandler.instance.saveCity(located.get());
        idle();

        hot(openPicker(openManagement(page)), "上海").performClick();
        idle();
        CityManagementFragment management = openManagement(page);
        assertEquals(1, Collections.frequency(names(management), "上海"));
        assertTrue(row(management, "上海").isActivated());
    }

    @Test
    public void thePickersLocationRowNamesTheLocatedCity() throws Exception {
        WeatherHomeFragment page = weatherPage();
        CityInfoStoreFunction.INSTANCE.invoke(city("310100", "上海", "上海市"));
        CityPickerActivity picker = openPicker(openManagement(page));
        assertEquals("上海", picker.gpsLocationText.getText().toString());

        // A city located while the picker is open shows at once.
        CityInfoStoreFunction.INSTANCE.invoke(city("440100", "广州", "广东省"));
        idle();
        assertEquals("广州", picker.gpsLocationText.getText().toString());
    }

    @Test
    public void aCityInsertedIntoThePickersListShowsBelowItsHeader() {
        CityPickerActivity picker = openPicker(openManagement(weatherPage()));
        CityAdapter rows = picker.cityAdapter;
        RecyclerView list = picker.recyclerView.getRecyclerView();
        layout(list);
        rows.dataList.add(0, rows.dataList.get(rows.dataList.size() - 1));
        rows.notifyItemInserted(0);
        layout(list);
        TextView first = list.findViewHolderForAdapterPosition(rows.getHeaderCount()).itemView.findViewById(R.id.c_item_name_tv);
        assertEquals(rows.dataList.get(0).cityName, first.getText().toString());
    }

    /** Opens the city picker from city management's footer row. */
    static CityPickerActivity openPicker(CityManagementFragment management) {
        RecyclerView list = management.cityList;
        list.getChildAt(list.getChildCount() - 1).performClick();
        return start(Robolectric.buildActivity(CityPickerActivity.class, started(CityPickerActivity.class)));
    }

    static Button hot(CityPickerActivity picker, String name) {
        GridLayout hot = picker.hotGroup;
        for (int i = 0; i < hot.getChildCount(); i++) {
            if (name.equals(((Button) hot.getChildAt(i)).getText().toString())) {
                return (Button) hot.getChildAt(i);
            }
        }
        throw new AssertionError("no hot city " + name);
    }

    /** The city name of the list's first row, the located-city header. */
    static TextView header(CityManagementFragment management) {
        layout(management.cityList);
        return management.cityList.getChildAt(0).findViewById(R.id.cityName);
    }

    /** Runs the services that the app started, as the system would. */
    static void runStartedServices(Application app) throws Exception {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends android.app.Service> service = Class.forName(started.getComponent().getClassName())
                    .asSubclass(android.app.Service.class);
            Robolectric.buildService(service, started).create().startCommand(0, 1);
        }
    }

    /** The activities the test started, destroyed after it. */
    static final List<ActivityController<?>> started = new ArrayList<>();

    static <T extends Activity> T start(ActivityController<T> controller) {
        started.add(0, controller);
        return controller.setup().get();
    }

    static WeatherHomeFragment weatherPage() {
        // The widgets' refresh queues work once the weather has loaded.
        Application app = RuntimeEnvironment.getApplication();
        ProcessPerTest.startWorkManager(app);
        WeatherAPI.client.baseUrl = LocalServer.start() + "/";
        TabActivity activity = start(Robolectric.buildActivity(TabActivity.class));
        WeatherHomeFragment page = (WeatherHomeFragment) activity.getViewPager().getAdapter()
                .instantiateItem(activity.getViewPager(), 0);
        idle();
        return page;
    }

    static CityManagementFragment openManagement(WeatherHomeFragment page) {
        page.topBar.llLocation.performClick();
        Intent intent = started(null);
        FragmentActivity container = (FragmentActivity) start(Robolectric.buildActivity(classOf(intent), intent));
        idle();
        CityManagementFragment management = null;
        for (Object fragment : container.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CityManagementFragment) {
                management = (CityManagementFragment) fragment;
            }
        }
        layout(management.cityList);
        return management;
    }

    /** The next activity the app started, of the class when one is given. */
    static Intent started(Class<?> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (type == null || intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        throw new AssertionError("not started: " + type);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    static View row(CityManagementFragment management, String name) {
        layout(management.cityList);
        RecyclerView list = management.cityList;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.cityName);
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + names(management));
    }

    static List<String> names(CityManagementFragment management) {
        layout(management.cityList);
        List<String> names = new ArrayList<>();
        RecyclerView list = management.cityList;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.cityName);
            if (text != null) {
                names.add(text.getText().toString());
            }
        }
        return names;
    }

    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static CityInfo city(String adcode, String name, String province) {
        CityInfo city = new CityInfo();
        city.cityId = adcode;
        city.cityCode = adcode;
        city.cityRegion = province;
        city.cityName = name;
        city.setName(name);
        return city;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
