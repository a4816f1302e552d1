package app.weather.model;

import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;

/**
 * Wind speed and direction, plus a datetime string that is empty by default.
 */
public final class WindRecord extends Wind {
    @ooO00("datetime")
    public String datetime = "";
}
