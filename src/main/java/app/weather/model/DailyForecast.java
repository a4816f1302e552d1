/*
 * Gson target for a forecast JSON object whose keys mostly map to lists, while air_quality and
 * life_index map to nested objects and status to a string. Only status has an initial value, so
 * any other key missing from the JSON leaves its field null and callers must check before use.
 */
package app.weather.model;

import java.util.List;
import app.weather.core.data.remote.common.model.TimedValue;

public final class DailyForecast {
    @com.google.gson.annotations.SerializedName(value = "air_quality")
    public DailyAirQuality airQuality;
    @com.google.gson.annotations.SerializedName(value = "astro")
    public List<DailyWeather> astro;
    @com.google.gson.annotations.SerializedName(value = "cloudrate")
    public List<Object> cloudRates;
    @com.google.gson.annotations.SerializedName(value = "dswrf")
    public List<Object> solarRadiations;
    @com.google.gson.annotations.SerializedName(value = "humidity")
    public List<FloatRangeStats> humidities;
    @com.google.gson.annotations.SerializedName(value = "life_index")
    public LifeIndexList lifeIndex;
    @com.google.gson.annotations.SerializedName(value = "precipitation")
    public List<Object> precipitations;
    @com.google.gson.annotations.SerializedName(value = "pressure")
    public List<Object> pressures;
    /**
     * The declared field type keeps the String argument, so Gson reads each value as a string.
     */
    @com.google.gson.annotations.SerializedName(value = "skycon")
    public List<TimedValue<String>> skycons;
    @com.google.gson.annotations.SerializedName(value = "skycon_08h_20h")
    public List<TimedValue<String>> skycons08hTo20h;
    @com.google.gson.annotations.SerializedName(value = "skycon_20h_32h")
    public List<TimedValue<String>> skycons20hTo32h;
    @com.google.gson.annotations.SerializedName(value = "status")
    public String status = "";
    @com.google.gson.annotations.SerializedName(value = "temperature")
    public List<FloatStats> temperatures;
    @com.google.gson.annotations.SerializedName(value = "visibility")
    public List<Object> visibilities;
    @com.google.gson.annotations.SerializedName(value = "wind")
    public List<WindList> winds;
}
