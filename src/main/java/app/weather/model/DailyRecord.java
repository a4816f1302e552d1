package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a date string, empty by default, to the DailyForecast.DailyBase fields.
 */
public final class DailyRecord extends DailyForecast.DailyBase {
    @SerializedName("date")
    public String date = "";
}
