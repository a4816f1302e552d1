package com.mc.cpyr.mrhtq.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.weather.app.common.speech.ClickMonitor;

import app.home.weather.ui.SpeechProgressListener;
import app.home.weather.ui.WeatherListenClickListener;
import app.ui.databinding3.HomeMainBindingImpl;
import app.weather.data.WeatherDisplay;
import media.bgm.service.BgmService;
import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * The weather page's realtime card: temperature, sky, today's range, air, wind, humidity, pressure, UV, sunrise
 * and sunset of the current city, and its listen button, which reads the weather aloud (or stops reading).
 */
public class HomeItemRealView extends RelativeLayout {
    public final HomeMainBindingImpl binding;
    private ClickMonitor speech;
    private CharSequence cityName = "";

    public HomeItemRealView(Context context) {
        this(context, null);
    }

    public HomeItemRealView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mrhtq_item_home_real, this, true);
        binding.listenLayout.setOnClickListener(new WeatherListenClickListener(this));
    }

    public void setData(CharSequence city, WeatherDisplay weather) {
        cityName = city == null ? "" : city;
        binding.componentBinding = weather;
        binding.invalidateAll();
        binding.executePendingBindings();
    }

    /** Reads the shown weather aloud; a second click while it speaks stops it. */
    public static void onListenClick(HomeItemRealView view) {
        WeatherDisplay weather = view.binding.componentBinding;
        if (weather == null) {
            return;
        }
        if (view.speech == null) {
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
            if (owner == null) {
                return;
            }
            view.speech = new ClickMonitor(view.getContext(), owner, new SpeechProgressListener(view));
        }
        if (view.speech.speaking) {
            view.speech.stop();
            BgmService.stop(view.getContext());
            return;
        }
        view.speech.speak(view.cityName + "今天" + weather.getWeatherName() + "，气温" + weather.getTemperatureLow()
                + "到" + weather.getTemperatureHigh() + "度，现在" + weather.getTemperature() + "度，"
                + weather.getWindDirect() + weather.getWind() + "，空气质量" + weather.getAirQuality() + "。");
    }
}
