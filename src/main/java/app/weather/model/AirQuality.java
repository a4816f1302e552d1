/*
 * Holds time series that Gson reads under the keys pm25 and aqi, where each point carries either a
 * float or a Pollutants.AqiLevel.
 */
package app.weather.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import app.weather.common.model.Point;

public final class AirQuality {
  @SerializedName("pm25") public List<Point<Float>> pm25;
  @SerializedName("aqi") public List<Point<Pollutants.AqiLevel>> aqi;
}
