package app.weather.core.feature.data;

import app.weather.core.common.R;

/**
 * Picks the weather icon of a sky condition code (the codes SkyconTextKt names).
 */
public final class WeatherFormatter {
    public static final WeatherFormatter formatter = new WeatherFormatter();

    private WeatherFormatter() {
    }

    /** Icon of the code's kind of weather; clear skies, and unknown or empty codes, get the sunny icon. */
    public final int iconFor(String skycon) {
        switch (skycon) {
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
            case "CLOUDY":
                return R.drawable.weather_ic_cloudy;
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "HEAVY_RAIN":
            case "STORM_RAIN":
                return R.drawable.weather_ic_rain;
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "HEAVY_SNOW":
            case "STORM_SNOW":
                return R.drawable.weather_ic_snow;
            case "DUST":
            case "SAND":
            case "FOG":
            case "LIGHT_HAZE":
            case "MODERATE_HAZE":
            case "HEAVY_HAZE":
                return R.drawable.weather_ic_haze;
            case "WIND":
                return R.drawable.weather_ic_wind;
            default:
                return R.drawable.ic_sunny_small;
        }
    }
}
