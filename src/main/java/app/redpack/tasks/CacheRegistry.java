/*
 * Observes weather data and restyles the red pack fragment's toolbar header, then makes the
 * divider view transparent. ScrollAlphaListener later sets the divider's alpha from the scroll
 * offset.
 */
package app.redpack.tasks;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mc.cpyr.mrhtq.ui.redpack.main.RedPackFragment;

import app.ui.databinding3.FragmentRedPackBinding;
import app.weather.data2.WeatherData;
import kotlin.jvm.internal.Intrinsics;

public final class CacheRegistry<T> implements Observer {

    public final RedPackFragment fragment;

    public CacheRegistry(RedPackFragment redPackFragment) {
        this.fragment = redPackFragment;
    }

    @Override
    public void onChanged(Object obj) {
        WeatherData pageState = (WeatherData) obj;
        View headerView;
        String color;
        // A null value takes the same path as fine weather, and both branches pick the toolbar as
        // the view to colour.
        if (pageState != null && !pageState.isFineWeather()) {
            headerView = ((FragmentRedPackBinding) this.fragment.getBinding()).toolbar;
            color = "";
        } else {
            headerView = ((FragmentRedPackBinding) this.fragment.getBinding()).toolbar;
            color = "";
        }
        // The colour texts are blank in this tree and Color.parseColor rejects a blank, so a blank
        // colour leaves the toolbar as the layout draws it.
        if (!color.isEmpty()) {
            headerView.setBackgroundColor(Color.parseColor(color));
            ((FragmentRedPackBinding) this.fragment.getBinding()).divider.setBackgroundColor(Color.parseColor(color));
        }
        // Reset to fully transparent on every change, whichever branch ran, so the divider stays
        // at zero alpha until the next scroll event sets it.
        View view = ((FragmentRedPackBinding) this.fragment.getBinding()).divider;
        Intrinsics.checkNotNullExpressionValue(view, "binding.vToolbarBg");
        view.setAlpha(0.0f);
    }
}
