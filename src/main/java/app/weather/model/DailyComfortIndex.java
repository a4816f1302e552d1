package app.weather.model;

/**
 * Adds a date to the inherited comfort description and index. The date starts as "".
 */
public final class DailyComfortIndex extends LifeIndex.ComfortIndex {
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "date")
    public String date = "";
}
