/*
 * Gson-mapped holder for the JSON keys aqi and pm25, each read as a list.
 */
package app.weather.model;

import java.util.List;

public final class DailyAirQuality {
    @com.google.gson.annotations.SerializedName(value = "aqi")
    public List<AqiStats> aqiList;
    @com.google.gson.annotations.SerializedName(value = "pm25")
    public List<Object> pm25List;
}
