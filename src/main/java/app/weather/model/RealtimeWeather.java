package app.weather.model;

/**
 * Every object and string field starts non-null: nested objects are created empty and strings are
 * "". Number fields start at 0.
 */
public final class RealtimeWeather {
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "air_quality")
    public Pollutants airQuality = new Pollutants();
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "apparent_temperature")
    public float apparentTemperature;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "cloudrate")
    public float cloudRate;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "humidity")
    public float humidity;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "life_index")
    public LifeIndex lifeIndex = new LifeIndex();
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "pressure")
    public float pressure;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "precipitation")
    public Precipitation precipitation = new Precipitation();
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "skycon")
    public String skycon = "";
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "dswrf")
    public float solarRadiation;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "status")
    public String status = "";
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "temperature")
    public float temperature;

    /**
     * With the initial empty skycon this yields the clear-sky default text. Setting skycon to null
     * makes this throw.
     */
    public final String getSkyconText() {
        return SkyconTextKt.describeSkycon(skycon);
    }

    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "visibility")
    public float visibility;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "wind")
    public Wind wind = new Wind();
}
