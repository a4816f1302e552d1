/*
 * Fills a city header card from a cached key-value entry whose text holds JSON. Kind 0 parses
 * realtime weather and shows the card with an icon and sky description. Kind 1 parses forecast
 * data and writes a low-to-high temperature line. Both kinds do nothing when the key is empty, the
 * text is null or empty, or parsing returns null. The holder is a CityHeaderViewHolder whose
 * binding is cast to CardPanelBinding on each access.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.zenretra.store.KvEntity;
import app.city.adapter.CityHeaderProvider;
import app.weather.core.feature.data.WeatherFormatter;
import app.weather.core.common.util.format.TemperatureFormatter;
import app.weather.common.model.Point;
import app.weather.model.RealtimeWeather;
import app.weather.model.WeatherData;
import app.ui.databinding3.CardPanelBinding;
import kotlin.collections.CollectionsKt;
import json.util.gson.JsonUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WeatherDetailLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object holder;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                KvEntity kvEntity = (KvEntity) obj;
                // Only the key's length is checked; a null key would throw a NullPointerException
                // here.
                if (kvEntity.key.length() > 0) {
                    String text = kvEntity.text;
                    if (text != null && text.length() != 0) {
                        RealtimeWeather realtimeWeather = JsonUtils.fromJson(kvEntity.text, RealtimeWeather.class);
                        if (realtimeWeather != null) {
                            ViewGroup weatherArea = ((CardPanelBinding) ((CityHeaderProvider.CityHeaderViewHolder) this.holder).binding).cardRoot;
                            // The card root is made visible only after a successful parse, so a
                            // failed or empty entry leaves its visibility unchanged.
                            weatherArea.setVisibility(View.VISIBLE);
                            // Maps the skycon value to a drawable resource id through the shared
                            // formatter instance.
                            int iconRes = WeatherFormatter.formatter.iconFor(realtimeWeather.skycon);
                            ((CardPanelBinding) ((CityHeaderProvider.CityHeaderViewHolder) this.holder).binding).imageView.setImageResource(iconRes);
                            TextView weatherDesc = ((CardPanelBinding) ((CityHeaderProvider.CityHeaderViewHolder) this.holder).binding).bodyText;
                            weatherDesc.setText(realtimeWeather.getSkyconText());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                KvEntity kvEntity = (KvEntity) obj;
                if (kvEntity.key.length() > 0) {
                    String text = kvEntity.text;
                    if (text != null && text.length() != 0) {
                        WeatherData weatherData = JsonUtils.fromJson(kvEntity.text, WeatherData.class);
                        if (weatherData != null) {
                            // The temperature points are read as Point values holding numbers, and
                            // are cast element by element in the loop.
                            Iterable temperatures = weatherData.temperature;
                            ArrayList<Integer> values;
                            if (temperatures != null) {
                                // Gives the collection's size when temperatures is a Collection
                                // and 10 otherwise; this only sets the list's starting capacity.
                                values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(temperatures, 10));
                                for (Point<Float> temperatureValue : (Iterable<Point<Float>>) temperatures) {
                                    Object value = temperatureValue.value;
                                    // The cast truncates toward zero, so 23.7 becomes 23 and -2.5
                                    // becomes -2.
                                    values.add(Integer.valueOf((int) ((Number) value).floatValue()));
                                }
                            } else {
                                values = null;
                            }
                            // low and high temperature as text
                            Pair range = values != null ? TemperatureFormatter.minMaxText(values) : null;
                            TextView temperatureView = ((CardPanelBinding) ((CityHeaderProvider.CityHeaderViewHolder) this.holder).binding).subtitleView;
                            StringBuilder builder = new StringBuilder();
                            // When temperatures is null, range is null and appending a null String
                            // writes the text "null", so the line becomes "null~null°".
                            builder.append(range != null ? (String) range.getFirst() : null);
                            builder.append('~');
                            builder.append(range != null ? (String) range.getSecond() : null);
                            // For example, a range of ("18", "26") produces "18~26°".
                            builder.append('\u00b0');
                            temperatureView.setText(builder.toString());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Kinds other than 0 and 1 throw a NullPointerException.
        throw null;
    }

    public WeatherDetailLambda(int kind, Object holder) {
        super(1);
        this.kind = kind;
        this.holder = holder;
    }
}
