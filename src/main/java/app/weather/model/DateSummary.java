package app.weather.model;

import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;

/**
 * Adds a date string, empty by default, to the DailyForecast.RecordBase fields.
 */
public final class DateSummary extends DailyForecast.RecordBase {
    @ooO00("date")
    public String date = "";
}
