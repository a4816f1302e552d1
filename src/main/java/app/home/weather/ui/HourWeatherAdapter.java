/*
 * Binds hourly WeatherDisplay entries into item rows. Each holder compares its layout position
 * with the hours view's current position, which it reaches through the provider. The matching row
 * gets a highlighted background, bold text and a fixed label. Other rows show the item's hour, and
 * every row shows an icon and the temperature.
 */
package app.home.weather.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

import java.util.Date;

import com.weather.common.ext.ViewClickBinder;
import app.ui.R;
import app.ui.databinding3.ItemHourBinding;
import app.ui.toast.list.binder.ItemAdapter;
import app.ui.toast.list.holder.BaseHolder;
import app.ui.toast.list.holder.ItemHolder;
import app.weather.data.WeatherDisplay;
import app.weather.data.WeatherTimeFormat;
import kotlin.jvm.internal.Intrinsics;

public final class HourWeatherAdapter extends ItemAdapter<WeatherDisplay> {
    public final HourProvider provider;

    /**
     * Only itemId is handed to ItemAdapter. The provider must hold a non-null hours view, because
     * bind dereferences it for every row.
     */
    public HourWeatherAdapter(int layout, int itemId, HourProvider provider) {
        super(itemId);
        this.provider = provider;
    }

    @NotNull
    @Override
    public ItemHolder<WeatherDisplay> createHolder(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        ItemHolder<WeatherDisplay> holder = new BaseHolder(itemView) {
            @Override
            public void bind(Object data) {
                ItemHourBinding viewBinding = (ItemHourBinding) binding;
                WeatherDisplay weatherBean = (WeatherDisplay) data;
                // the item at the current position is highlighted and labelled as "now"
                boolean currentIndex = provider.hoursView.getCurrentPosition() == getLayoutPosition();
                if (currentIndex) {
                    viewBinding.itemBg.setBackgroundResource(R.drawable.mrhtq_home_hour_item_bg_shape);
                    viewBinding.temperature.setTypeface(Typeface.DEFAULT_BOLD);
                    viewBinding.time.setTypeface(Typeface.DEFAULT_BOLD);
                    viewBinding.time.setText("现在");
                } else {
                    // Holders are reused, so the plain typeface and a background resource of 0
                    // undo a highlight left over from an earlier bind.
                    viewBinding.time.setTypeface(Typeface.DEFAULT);
                    viewBinding.temperature.setTypeface(Typeface.DEFAULT);
                    viewBinding.itemBg.setBackgroundResource(0);
                    Date itemTime = weatherBean.getDate();
                    if (itemTime != null) {
                        // The hour is formatted as "HH" and parsed to an int to drop the leading
                        // zero. For example, 08:00 gives "08", then 8, then 8 followed by the
                        // suffix. When the date is null, the time text is left as it was.
                        viewBinding.time.setText(Integer.parseInt(WeatherTimeFormat.INSTANCE.format(itemTime, "HH")) + "点");
                    }
                }

                ImageView imageView = viewBinding.icWeather;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.icWeather");
                ViewClickBinder.bindIcon(imageView, weatherBean);
                // The degree sign is appended directly, e.g. a temperature of 23 shows as "23°".
                viewBinding.temperature.setText(weatherBean.getTemperature() + "°");
            }
        };
        return holder;
    }

}
