package app.weather.model;

import java.util.List;
import app.weather.core.data.remote.common.model.TimedValue;

/**
 * Unlike RealtimeWeather, the lists here have no initializer and stay null until assigned. Only
 * status starts as "".
 */
public final class DailyForecast {
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "air_quality")
    public DailyAirQuality airQuality;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "astro")
    public List<DailyWeather> astro;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "cloudrate")
    public List<Object> cloudRates;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "dswrf")
    public List<Object> solarRadiations;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "humidity")
    public List<AdHost> humidities;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "life_index")
    public LifeIndexList lifeIndex;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "precipitation")
    public List<Object> precipitations;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "pressure")
    public List<Object> pressures;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "skycon")
    public List<TimedValue<String>> skycons;
    /**
     * Two more skycon series, keyed by the hour ranges in their annotation values and kept apart
     * from the plain skycon list.
     */
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "skycon_08h_20h")
    public List<TimedValue<String>> skycons08hTo20h;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "skycon_20h_32h")
    public List<TimedValue<String>> skycons20hTo32h;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "status")
    public String status = "";
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "temperature")
    public List<FloatStats> temperatures;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "visibility")
    public List<Object> visibilities;
    @oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00(value = "wind")
    public List<WindList> winds;
}
