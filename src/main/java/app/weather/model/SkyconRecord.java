package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a date string, empty by default, to the DailyForecast.SkyconBase fields.
 */
public final class SkyconRecord extends DailyForecast.SkyconBase {
    @SerializedName("date")
    public String date = "";
}
