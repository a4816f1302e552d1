package com.mc.cpyr.mrhtq.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.cpyr.mrhtq.ui.home.view.HomeItemAdView;
import com.mc.cpyr.mrhtq.ui.home.view.HomeItemDaysView;
import com.mc.cpyr.weather.ad.entity.AdItemEntity;
import com.router.open.nav.ReportRequest;
import com.core.common.base.log.impl.AppLogger;
import com.mc.cpyr.mrhtq.ui.home.view.HomeItemHoursView;
import com.mc.cpyr.mrhtq.ui.home.view.HomeItemLifeView;
import com.mc.cpyr.mrhtq.ui.home.view.HomeItemRealView;

import java.util.List;
import java.util.Map;

import app.core.sdk.ad.loader.AdManager;
import app.core.sdk.ad.loader.container.AdContainer;
import app.locate.util.LocationPermissionDialog;
import app.result.state.Outcome;
import app.ui.databinding3.HomeTopSettingBinding;
import app.ui.databinding3.WeatherHomeBinding;
import app.weather.data.ForecastDisplay;
import app.weather.data.WeatherConverter;
import app.weather.data.WeatherDisplay;
import app.weather.handler.AdClickHandler;
import app.weather.handler.CacheRegistry;
import app.weather.model.CityInfo;
import app.weather.model.DailyForecast;
import app.weather.model.RealtimeWeather;
import app.weather.model.WeatherData;
import app.weather.provider.WeatherService;
import kotlin.Unit;
import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * The weather tab's page: the top bar with the current city, then a scroll column of the realtime, 24-hour,
 * daily forecast and life index cards and the weather_msg ad row (the city opens city management), filled from the current city's stores (CacheRegistry.cityStore,
 * AdClickHandler's weather stores, which the weather update that a new current city queues fills) through
 * WeatherConverter. Shown the first time, it starts WeatherService on its default path, then asks for the location
 * (its prompt, then the system's) and has the service update the location.
 */
@Route(path = "/weather/home/fragment")
public class WeatherHomeFragment extends Fragment {
    public WeatherHomeBinding binding;
    public HomeTopSettingBinding topBar;
    public HomeItemRealView realView;
    public HomeItemHoursView hoursView;
    public HomeItemDaysView daysView;
    public HomeItemLifeView lifeView;
    public HomeItemAdView adView;
    private final WeatherConverter converter = new WeatherConverter();
    private boolean started;

    private final ActivityResultLauncher<String[]> permissionRequest = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> granted) -> updateLocation());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_home, container, false);
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        topBar = DataBindingUtil.inflate(inflater, R.layout.mrhtq_home_top_setting, page, true);
        topBar.executePendingBindings();
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        realView = new HomeItemRealView(inflater.getContext());
        hoursView = new HomeItemHoursView(inflater.getContext());
        daysView = new HomeItemDaysView(inflater.getContext());
        lifeView = new HomeItemLifeView(inflater.getContext());
        adView = new HomeItemAdView(inflater.getContext());
        column.addView(realView);
        column.addView(hoursView);
        column.addView(daysView);
        column.addView(lifeView);
        column.addView(adView);
        scroll.addView(column);
        page.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        binding.contentFrame.addView(page);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        topBar.llLocation.setOnClickListener(v -> ReportRequest.INSTANCE.openFragment(v.getContext(),
                "/open/activity/container_full", "/weather/city/management"));
        FrameLayout ad = new FrameLayout(view.getContext());
        adView.bindAdItem(new AdItemEntity(ad));
        AdManager.Companion.getInstance().show("weather_msg", new AdContainer(ad), getViewLifecycleOwner(), null,
                result -> AppLogger.log("weather_msg: " + result.status));
        CacheRegistry.cityStore.observe(getViewLifecycleOwner(), outcome -> showCity());
        AdClickHandler.realtimeStore.observe(getViewLifecycleOwner(), outcome -> showRealtime());
        AdClickHandler.hourlyStore.observe(getViewLifecycleOwner(), outcome -> {
            WeatherData hourly = (WeatherData) success(outcome);
            if (hourly != null) {
                hoursView.setData(converter.toHourlyForecast(hourly));
            }
        });
        AdClickHandler.dailyStore.observe(getViewLifecycleOwner(), outcome -> {
            showDays();
            showRealtime();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!started) {
            started = true;
            Context context = requireContext();
            context.startService(new Intent(context, WeatherService.class));
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                updateLocation();
            } else {
                new LocationPermissionDialog(allow -> {
                    if (allow) {
                        permissionRequest.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION});
                    } else {
                        updateLocation();
                    }
                    return Unit.INSTANCE;
                }).show(getChildFragmentManager(), "location");
            }
        }
    }

    /** Without the permission the service's locating falls back to the IP location. */
    private void updateLocation() {
        Context context = getContext();
        if (context != null) {
            context.startService(new Intent(context, WeatherService.class).setAction("com.mc.mrhtq.tq.UPDATE_LOCATION"));
        }
    }

    private CityInfo city() {
        Outcome outcome = CacheRegistry.cityStore.getValue();
        return outcome != null && outcome.isSuccess() ? (CityInfo) outcome.value : null;
    }

    private static Object success(Outcome outcome) {
        return outcome != null && outcome.isSuccess() ? outcome.value : null;
    }

    /** Shows the current city; its weather comes from the weather update that a new city queues. */
    private void showCity() {
        CityInfo city = city();
        if (city != null) {
            topBar.locationText.setText(city.cityName);
        }
    }

    private void showRealtime() {
        RealtimeWeather realtime = (RealtimeWeather) success(AdClickHandler.realtimeStore.getValue());
        if (realtime == null) {
            return;
        }
        WeatherDisplay current = converter.toCurrent(realtime);
        DailyForecast daily = (DailyForecast) success(AdClickHandler.dailyStore.getValue());
        if (daily != null) {
            List<WeatherDisplay> days = converter.toForecast(daily).getDays();
            if (!days.isEmpty()) {
                current.setTemperatureLow(days.get(0).getTemperatureLow());
                current.setTemperatureHigh(days.get(0).getTemperatureHigh());
                current.setSunRiseTime(days.get(0).getSunRiseTime());
                current.setSunSetTime(days.get(0).getSunSetTime());
            }
        }
        CityInfo city = city();
        realView.setData(city != null ? city.cityName : "", current);
        lifeView.setData(current);
    }

    private void showDays() {
        DailyForecast daily = (DailyForecast) success(AdClickHandler.dailyStore.getValue());
        if (daily != null) {
            ForecastDisplay forecast = converter.toForecast(daily);
            daysView.setData(forecast);
        }
    }
}
