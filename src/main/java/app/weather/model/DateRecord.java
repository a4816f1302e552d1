package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a date string, empty by default, to the DailyForecast.SummaryBase fields.
 */
public final class DateRecord extends DailyForecast.SummaryBase {
    @SerializedName("date")
    public String date = "";
}
