package app.weather.model;

import java.util.List;
import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;
import app.weather.common.model.Point;

public final class WeatherData {
    @ooO00("serverTime") public long serverTime;
    @ooO00("status")
    public String status = "";
    @ooO00("description")
    public String description = "";
    @ooO00("skycon") public List<Point<String>> skycon;
    @ooO00("temperature") public List<Point<Float>> temperature;
    @ooO00("precipitation") public List<Point<Float>> precipitation;
    @ooO00("wind") public List<WindRecord> wind;
    @ooO00("humidity") public List<Point<Float>> humidity;
    @ooO00("visibility") public List<Point<Float>> visibility;
    @ooO00("cloudrate") public List<Point<Float>> cloudRate;
    @ooO00("dswrf") public List<Point<Float>> solarRadiation;
    @ooO00("air_quality") public AirQuality airQuality;
    @ooO00("pressure") public List<Point<Float>> pressure;
}
