package app.weather.model;

import java.util.List;

/**
 * Both lists start null. The pm25 entries are untyped Objects.
 */
public final class DailyAirQuality {
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "aqi")
    public List<WifiApHelperKt> aqiList;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "pm25")
    public List<Object> pm25List;
}
