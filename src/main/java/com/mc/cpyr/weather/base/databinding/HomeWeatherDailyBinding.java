package com.mc.cpyr.weather.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.weather.base.R;

/**
 * Binding of mrhtq_item_home_day_weather, one day of the daily forecast card: its views are only looked up.
 */
public class HomeWeatherDailyBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.week, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.ic_weather, 3);
        sViewsWithIds.put(R.id.weather_name, 4);
        sViewsWithIds.put(R.id.hight_low_tv, 5);
    }

    public final View itemBg;
    public final TextView week;
    public final TextView time;
    public final ImageView icWeather;
    public final TextView weatherName;
    public final TextView hightLowTv;
    private long mDirtyFlags = -1;

    public HomeWeatherDailyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HomeWeatherDailyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        itemBg = (View) bindings[0];
        week = (TextView) bindings[1];
        time = (TextView) bindings[2];
        icWeather = (ImageView) bindings[3];
        weatherName = (TextView) bindings[4];
        hightLowTv = (TextView) bindings[5];
        itemBg.setTag(null);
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
    }
}
