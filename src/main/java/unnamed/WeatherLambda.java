/*
 * A one-argument function that takes a KvEntity and fills a city header's weather views, held
 * through the view holder in target, from the entry's JSON text. Branch 1 parses WeatherData and
 * writes a min-to-max temperature range into the subtitle view. Branch 0 parses RealtimeWeather,
 * makes the weather card visible, and sets its icon and sky description. Both branches do nothing
 * when the key is empty, the text is null or empty, or parsing yields null. invoke returns Unit in
 * every non-throwing path.
 */
package unnamed;

import android.view.View;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.zenretra.store.KvEntity;
import app.city.adapter.CityHeaderProvider;
import app.weather.core.feature.data.WeatherFormatter;
import app.weather.core.common.util.format.TemperatureFormatter;
import app.weather.model.RealtimeWeather;
import app.weather.model.WeatherData;
import app.weather.common.model.Point;
import app.ui.databinding3.CityWeatherBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.util.gson.JsonUtils;

public final class WeatherLambda extends Lambda implements Function1 {
    public final int branch;
    public final Object target;

    public WeatherLambda(int branch, Object target) {
        super(1);
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        if (branch != 0) {
            if (branch != 1) {
                throw null;
            }
            KvEntity entry = (KvEntity) input;
            // Entries with an empty key are ignored; the key must be non-null, since length() is
            // called on it.
            if (entry.key.length() > 0) {
                String str = entry.text;
                if (!(str == null || str.length() == 0)) {
                    WeatherData weatherData = (WeatherData) JsonUtils.fromJson(entry.text, WeatherData.class);
                    if (weatherData != null) {
                        Iterable<Point<Float>> list = weatherData.temperature;
                        List<Integer> list2 = null;
                        if (list != null) {
                            // The capacity matches the list size when the iterable is a
                            // Collection, and 10 otherwise.
                            ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                            for (Point<Float> temperature : list) {
                                Object value = temperature.value;
                                // Each point must carry a value; a null one makes checkNotNull
                                // throw.
                                Intrinsics.checkNotNull(value);
                                // The cast to int truncates toward zero, so 23.7 becomes 23 and
                                // -1.5 becomes -1.
                                arrayList.add(Integer.valueOf((int) ((Number) value).floatValue()));
                            }
                            list2 = arrayList;
                        }
                        // When the temperature list is absent, range stays null.
                        Pair range = list2 != null ? TemperatureFormatter.minMaxText(list2) : null;
                        TextView textView2 = ((CityWeatherBinding) ((CityHeaderProvider.CityHeaderViewHolder) target).binding).subtitleView;
                        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.temperature");
                        StringBuilder sb = new StringBuilder();
                        // A null String is appended as "null", so a missing range shows
                        // "null~null" plus the degree sign.
                        sb.append(range != null ? (String) range.getFirst() : null);
                        sb.append('~');
                        sb.append(range != null ? (String) range.getSecond() : null);
                        // Char 176 is the degree sign, so a range of ("18", "25") is shown as
                        // "18~25°".
                        sb.append((char) 176);
                        textView2.setText(sb.toString());
                    }
                }
            }
            return Unit.INSTANCE;
        }
        KvEntity entry = (KvEntity) input;
        if (entry.key.length() > 0) {
            String str2 = entry.text;
            if (!(str2 == null || str2.length() == 0)) {
                RealtimeWeather weather = (RealtimeWeather) JsonUtils.fromJson(entry.text, RealtimeWeather.class);
                if (weather != null) {
                    ViewGroup weatherArea = ((CityWeatherBinding) ((CityHeaderProvider.CityHeaderViewHolder) target).binding).cardRoot;
                    Intrinsics.checkNotNullExpressionValue(weatherArea, "mBinding.weatherArea");
                    // The area is shown only after the JSON parsed to a non-null object.
                    weatherArea.setVisibility(View.VISIBLE);
                    // The icon resource is chosen from the sky condition code.
                    int iconRes = WeatherFormatter.formatter.iconFor(weather.skycon);
                    ((CityWeatherBinding) ((CityHeaderProvider.CityHeaderViewHolder) target).binding).imageView.setImageResource(iconRes);
                    TextView textView = ((CityWeatherBinding) ((CityHeaderProvider.CityHeaderViewHolder) target).binding).bodyText;
                    Intrinsics.checkNotNullExpressionValue(textView, "mBinding.weatherDesc");
                    // The description text comes from the sky condition.
                    textView.setText(weather.getSkyconText());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
