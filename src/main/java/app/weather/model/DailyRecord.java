package app.weather.model;

import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;

/**
 * Adds a date string, empty by default, to the DailyForecast.DailyBase fields.
 */
public final class DailyRecord extends DailyForecast.DailyBase {
    @ooO00("date")
    public String date = "";
}
