/*
 * Gson model of one weather response: server time, status and description, a time series for each
 * quantity, wind entries as WindRecord and a nested AirQuality.
 */
package app.weather.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import app.weather.common.model.Point;

public final class WeatherData {
    /**
     * A missing serverTime key leaves 0, while any absent list or airQuality stays null, so
     * readers must check each one.
     */
    @SerializedName("serverTime") public long serverTime;
    @SerializedName("status")
    public String status = "";
    @SerializedName("description")
    public String description = "";
    @SerializedName("skycon") public List<Point<String>> skycon;
    @SerializedName("temperature") public List<Point<Float>> temperature;
    @SerializedName("precipitation") public List<Point<Float>> precipitation;
    @SerializedName("wind") public List<WindRecord> wind;
    @SerializedName("humidity") public List<Point<Float>> humidity;
    @SerializedName("visibility") public List<Point<Float>> visibility;
    /**
     * cloudRate and solarRadiation differ from their JSON keys cloudrate and dswrf; the
     * annotations hold the keys.
     */
    @SerializedName("cloudrate") public List<Point<Float>> cloudRate;
    @SerializedName("dswrf") public List<Point<Float>> solarRadiation;
    @SerializedName("air_quality") public AirQuality airQuality;
    @SerializedName("pressure") public List<Point<Float>> pressure;
}
