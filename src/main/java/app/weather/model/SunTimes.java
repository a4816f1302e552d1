package app.weather.model;

/**
 * Both entries start non-null with an empty time string, so an unset time reads as "".
 */
public class SunTimes {
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "sunrise")
    public Sunrise sunrise = new Sunrise();

    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "sunset")
    public Sunset sunset = new Sunset();

    public static final class Sunrise {
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "time")
        public String time = "";
    }

    public static final class Sunset {
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "time")
        public String time = "";
    }
}
