package app.weather.model;

import java.util.List;
import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;
import app.weather.common.model.Point;

/**
 * Time series of pm25 values and of AqiLevel values; both lists are null when unset.
 */
public final class AirQuality {
  @ooO00("pm25") public List<Point<Float>> pm25;
  @ooO00("aqi") public List<Point<Pollutants.AqiLevel>> aqi;
}
