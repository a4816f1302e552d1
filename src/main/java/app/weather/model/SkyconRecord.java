package app.weather.model;

import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;

/**
 * Adds a date string, empty by default, to the DailyForecast.SkyconBase fields.
 */
public final class SkyconRecord extends DailyForecast.SkyconBase {
    @ooO00("date")
    public String date = "";
}
