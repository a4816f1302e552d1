package app.weather.model;

/**
 * Both sub-objects start non-null, so local and nearest fields can be read without a null check.
 */
public final class Precipitation {
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "local")
    public LocalPrecipitation local = new LocalPrecipitation();
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "nearest")
    public NearestPrecipitation nearest = new NearestPrecipitation();

    public static final class LocalPrecipitation {
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "datasource")
        public String dataSource = "";
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "intensity")
        public float intensity;
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "status")
        public String status = "";
    }

    /**
     * Distance and intensity start at 0, so an unset reading looks the same as a real zero.
     */
    public static final class NearestPrecipitation {
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "distance")
        public float distance;
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "intensity")
        public float intensity;
        @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "status")
        public String status = "";
    }
}
