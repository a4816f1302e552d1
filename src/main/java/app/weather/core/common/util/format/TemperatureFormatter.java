package app.weather.core.common.util.format;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * Temperatures as text.
 */
public final class TemperatureFormatter {
    private TemperatureFormatter() {
    }

    /** The lowest and the highest of the temperatures, e.g. "18" and "26"; null for none. */
    public static Pair<String, String> minMaxText(List<Integer> temperatures) {
        if (temperatures.isEmpty()) {
            return null;
        }
        return new Pair<>(String.valueOf(Collections.min(temperatures)), String.valueOf(Collections.max(temperatures)));
    }
}
