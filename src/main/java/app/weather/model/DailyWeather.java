package app.weather.model;

import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;

/**
 * Adds a date string, empty by default, to the fields inherited from SunTimes.
 */
public final class DailyWeather extends SunTimes {
    @ooO00("date")
    public String date = "";
}
