/*
 * Maps a skycon code string to a short Chinese weather label through one switch, falling back to a
 * fixed default for any code it does not list.
 */
package app.weather.model;

public final class SkyconTextKt {
    /**
     * Matching is exact and case-sensitive, so lowercase or padded codes get the default; a null
     * argument throws NullPointerException, as a switch on String needs a non-null value.
     */
    public static final String describeSkycon(String skyCon) {
        switch (skyCon) {
            // clear skies use the default text below
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                break;
            case "LIGHT_RAIN":
                return "小雨";
            case "MODERATE_RAIN":
                return "中雨";
            case "HEAVY_RAIN":
                return "大雨";
            case "STORM_RAIN":
                return "暴雨";
            case "LIGHT_SNOW":
                return "小雪";
            case "MODERATE_SNOW":
                return "中雪";
            case "HEAVY_SNOW":
                return "大雪";
            case "STORM_SNOW":
                return "暴雪";
            case "DUST":
                return "浮尘";
            case "SAND":
                return "沙尘";
            case "WIND":
                return "大风";
            case "FOG":
                return "雾";
            // Day and night variants share one label, so the result loses which of the two was
            // given.
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                return "多云";
            case "CLOUDY":
                return "阴";
            case "LIGHT_HAZE":
                return "轻度雾霾";
            case "MODERATE_HAZE":
                return "中度雾霾";
            case "HEAVY_HAZE":
                return "重度雾霾";
        }
        return "晴";
    }
}
