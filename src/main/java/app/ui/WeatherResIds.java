/*
 * Holds two fixed integer resource ids; weather_bgm is set in a static block, so it is not a
 * compile-time constant.
 */
package app.ui;

public final class WeatherResIds {

    public static final int libcommon_gold = 2131820560;

    public static final int weather_bgm;

    static {
        weather_bgm = 2131820561;
    }
}
