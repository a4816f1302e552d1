package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.weather.core.feature.data.WeatherFormatter;
import app.weather.data.WeatherDisplay;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * Binding of mrhtq_item_home_real, the realtime card: componentBinding (a WeatherDisplay) fills its texts on
 * each rebind; mrhtqVolumeLayout is the read-aloud animation and listenLayout its button.
 */
public class HomeMainBindingImpl extends HomeMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.real_icon, 1);
        sViewsWithIds.put(R.id.real_temperature, 2);
        sViewsWithIds.put(R.id.real_city, 3);
        sViewsWithIds.put(R.id.real_date, 4);
        sViewsWithIds.put(R.id.real_week, 5);
        sViewsWithIds.put(R.id.real_tip, 6);
        sViewsWithIds.put(R.id.real_air, 7);
        sViewsWithIds.put(R.id.real_wind, 8);
        sViewsWithIds.put(R.id.real_humidity, 9);
        sViewsWithIds.put(R.id.real_pressure, 10);
        sViewsWithIds.put(R.id.real_uv, 11);
        sViewsWithIds.put(R.id.real_sunrise, 12);
        sViewsWithIds.put(R.id.real_sunset, 13);
        sViewsWithIds.put(R.id.real_moon, 14);
        sViewsWithIds.put(R.id.real_hint, 15);
        sViewsWithIds.put(R.id.real_divider, 16);
    }

    private long mDirtyFlags = -1;

    public final LottieAnimationView mrhtqVolumeLayout;
    public final LinearLayout listenLayout;

    public HomeMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private HomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (View) bindings[16]);
        this.mrhtqVolumeLayout = root.findViewById(R.id.mrhtq_volume_layout);
        this.listenLayout = root.findViewById(R.id.real_listen);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        WeatherDisplay weather = componentBinding;
        if (weather == null) {
            return;
        }
        temperatureText.setText(weather.getTemperature() + "°");
        tipText.setText(weather.getWeatherName() + "  " + weather.getTemperatureLow() + "~" + weather.getTemperatureHigh() + "°");
        dateText.setText(weather.getFutureAlert());
        airText.setText("空气 " + weather.getAirQuality());
        windText.setText(weather.getWindDirect() + " " + weather.getWind());
        humidityText.setText("湿度 " + weather.getHumidity());
        pressureText.setText("气压 " + weather.getPressure());
        uvText.setText("紫外线 " + weather.getUv());
        sunriseText.setText("日出 " + weather.getSunRiseTime());
        sunsetText.setText("日落 " + weather.getSunSetTime());
        imageView.setImageResource(WeatherFormatter.formatter.iconFor(weather.getWeatherCode().toString()));
    }
}
